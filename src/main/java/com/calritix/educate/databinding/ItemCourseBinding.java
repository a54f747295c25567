/*
 * Binds the item_course layout: a ConstraintLayout root with one ImageView and two TextViews.
 * Inflation goes through inflate, which never lets the inflater attach and optionally adds the
 * root itself. It then goes through bind, which looks up each child by ID, stops at the first one
 * missing and throws a NullPointerException naming it. Fields are final and set once by the
 * private constructor.
 */
package com.calritix.educate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calritix.educate.R;

public final class ItemCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCollectIcon;

  /**
   * Refers to the root itself, not to a child; getRoot returns the same object.
   */
  @NonNull
  public final ConstraintLayout layoutCollectItem;

  @NonNull
  public final TextView tvCollectSubTitle;

  @NonNull
  public final TextView tvCollectTitle;

  private ItemCourseBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCollectIcon,
      @NonNull ConstraintLayout layoutCollectItem, @NonNull TextView tvCollectSubTitle,
      @NonNull TextView tvCollectTitle) {
    this.rootView = rootView;
    this.ivCollectIcon = ivCollectIcon;
    this.layoutCollectItem = layoutCollectItem;
    this.tvCollectSubTitle = tvCollectSubTitle;
    this.tvCollectTitle = tvCollectTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the code after this labelled block can report which view
    // was missing.
    missingId: {
      id = R.id.ivCollectIcon;
      ImageView ivCollectIcon = (ImageView) rootView.findViewById(id);
      if (ivCollectIcon == null) {
        break missingId;
      }

      // The root doubles as layoutCollectItem, so no lookup or null check is needed and id is left
      // unchanged. A root of another type throws ClassCastException here.
      ConstraintLayout layoutCollectItem = (ConstraintLayout) rootView;

      id = R.id.tvCollectSubTitle;
      TextView tvCollectSubTitle = (TextView) rootView.findViewById(id);
      if (tvCollectSubTitle == null) {
        break missingId;
      }

      id = R.id.tvCollectTitle;
      TextView tvCollectTitle = (TextView) rootView.findViewById(id);
      if (tvCollectTitle == null) {
        break missingId;
      }

      return new ItemCourseBinding((ConstraintLayout) rootView, ivCollectIcon, layoutCollectItem,
          tvCollectSubTitle, tvCollectTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
