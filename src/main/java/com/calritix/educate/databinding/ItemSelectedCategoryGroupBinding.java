/*
 * Wraps the item_selected_category_group layout, which exposes one text view,
 * tv_category_group_name, plus its root ConstraintLayout. inflate builds the tree from the layout
 * resource and passes it to bind. bind returns a binding only if that text view is found.
 * Otherwise it throws a NullPointerException carrying the view's resource name.
 */
package com.calritix.educate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calritix.educate.R;

public final class ItemSelectedCategoryGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCategoryGroupName;

  private ItemSelectedCategoryGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCategoryGroupName) {
    this.rootView = rootView;
    this.tvCategoryGroupName = tvCategoryGroupName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectedCategoryGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectedCategoryGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The real attach is the addView below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_selected_category_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectedCategoryGroupBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id below.
    int id;
    missingId: {
      // This is the single required child, so a failed lookup always names tv_category_group_name.
      id = R.id.tv_category_group_name;
      TextView tvCategoryGroupName = rootView.findViewById(id);
      if (tvCategoryGroupName == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException unless the layout's root is a
      // ConstraintLayout.
      return new ItemSelectedCategoryGroupBinding((ConstraintLayout) rootView, tvCategoryGroupName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
