/*
 * Binds the activity_select_category layout: a ConstraintLayout root with two RecyclerViews and a
 * Guideline. inflate builds the tree and bind retrieves the three views by id, wrapping them in
 * final fields or throwing with the name of the first id not found.
 */
package com.calritix.educate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calritix.educate.R;

public final class ActivitySelectCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView categoryPrimaryView;

  @NonNull
  public final RecyclerView categorySecondView;

  /**
   * Guideline is a ConstraintLayout helper view; it is still a View found by id, so removing it
   * from the layout makes bind fail even if nothing reads this field.
   */
  @NonNull
  public final Guideline guideline;

  private ActivitySelectCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView categoryPrimaryView, @NonNull RecyclerView categorySecondView,
      @NonNull Guideline guideline) {
    this.rootView = rootView;
    this.categoryPrimaryView = categoryPrimaryView;
    this.categorySecondView = categorySecondView;
    this.guideline = guideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout parameters but never attaches; attachment happens in the
    // following if, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_select_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Order of checks decides the report: with category_second_view and guideline both absent, the
    // second lookup breaks first and the message names category_second_view.
    missingId: {
      id = R.id.category_primary_view;
      RecyclerView categoryPrimaryView = (RecyclerView) rootView.findViewById(id);
      if (categoryPrimaryView == null) {
        break missingId;
      }

      id = R.id.category_second_view;
      RecyclerView categorySecondView = (RecyclerView) rootView.findViewById(id);
      if (categorySecondView == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = (Guideline) rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      return new ActivitySelectCategoryBinding((ConstraintLayout) rootView, categoryPrimaryView,
          categorySecondView, guideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
