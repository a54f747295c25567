/*
 * Wraps an inflated area item layout, whose root is a RelativeLayout, and exposes its check mark
 * image and its text view as fields. inflate builds the views and passes the root to bind. bind
 * looks up both children by id and throws a NullPointerException naming the first one missing, so
 * an object never holds a null child.
 */
package chihane.jdaddressselector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import chihane.jdaddressselector.R;

public final class ItemAreaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewCheckMark;

  @NonNull
  public final TextView textView;

  private ItemAreaBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageViewCheckMark,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageViewCheckMark = imageViewCheckMark;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the add below is the only attach, and a non-null parent still
    // supplies layout params to the root.
    View root = inflater.inflate(R.layout.item_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAreaBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first required view that was not found.
    int id;
    missingId: {
      id = R.id.imageViewCheckMark;
      ImageView imageViewCheckMark = rootView.findViewById(id);
      if (imageViewCheckMark == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException even when both
      // children are found.
      return new ItemAreaBinding((RelativeLayout) rootView, imageViewCheckMark, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
