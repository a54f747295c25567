/*
 * Binds the item_home_category layout, a ConstraintLayout root holding an AppCompatImageView and
 * an AppCompatTextView. Both inflate overloads funnel into bind, which resolves the two children
 * by ID in order. If one is absent, bind throws a NullPointerException carrying that ID's resource
 * name. Because of the casts, a view with the right ID but another type fails with
 * ClassCastException instead.
 */
package com.calritix.educate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calritix.educate.R;

public final class ItemHomeCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCategoryIcon;

  @NonNull
  public final AppCompatTextView tvCategoryName;

  private ItemHomeCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCategoryIcon, @NonNull AppCompatTextView tvCategoryName) {
    this.rootView = rootView;
    this.ivCategoryIcon = ivCategoryIcon;
    this.tvCategoryName = tvCategoryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets layout params come from the parent type while keeping
    // the returned view the item root. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_home_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_category_icon;
      AppCompatImageView ivCategoryIcon = (AppCompatImageView) rootView.findViewById(id);
      if (ivCategoryIcon == null) {
        break missingId;
      }

      id = R.id.tv_category_name;
      AppCompatTextView tvCategoryName = (AppCompatTextView) rootView.findViewById(id);
      if (tvCategoryName == null) {
        break missingId;
      }

      return new ItemHomeCategoryBinding((ConstraintLayout) rootView, ivCategoryIcon,
          tvCategoryName);
    }
    // Reached only through break. For example, if tv_category_name is absent, id still holds
    // R.id.tv_category_name and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
