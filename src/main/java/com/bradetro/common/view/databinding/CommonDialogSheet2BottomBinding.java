/*
 * Holds typed references to the close icon, title and subtitle of the common_dialog_sheet2_bottom
 * resource, whose root is a LinearLayout. The inflate overloads inflate that layout and hand its
 * root to bind, which can also take a root inflated elsewhere. bind finds each child by id in
 * order and throws a NullPointerException naming the first id it cannot find.
 */
package com.bradetro.common.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradetro.common.view.R;

public final class CommonDialogSheet2BottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Refers to the same object as rootView, because bind fills it by casting the root rather than
   * by an id lookup, so this field can never cause a missing-view failure.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView tvSheetSubTitle;

  @NonNull
  public final TextView tvSheetTitle;

  private CommonDialogSheet2BottomBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull LinearLayout layoutRoot,
      @NonNull TextView tvSheetSubTitle, @NonNull TextView tvSheetTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.layoutRoot = layoutRoot;
    this.tvSheetSubTitle = tvSheetSubTitle;
    this.tvSheetTitle = tvSheetTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogSheet2BottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogSheet2BottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params. The root is attached by addView only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.common_dialog_sheet2_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogSheet2BottomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // This cast runs after the ivClose check, so a missing ivClose is reported before a root
      // that is not a LinearLayout would throw ClassCastException.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.tvSheetSubTitle;
      TextView tvSheetSubTitle = rootView.findViewById(id);
      if (tvSheetSubTitle == null) {
        break missingId;
      }

      id = R.id.tvSheetTitle;
      TextView tvSheetTitle = rootView.findViewById(id);
      if (tvSheetTitle == null) {
        break missingId;
      }

      return new CommonDialogSheet2BottomBinding((LinearLayout) rootView, ivClose, layoutRoot,
          tvSheetSubTitle, tvSheetTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
