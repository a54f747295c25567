/*
 * Wraps the item_my_join layout so callers reach its views through typed fields instead of
 * repeated lookups by id. The inflate overloads build the view tree from the layout resource and
 * pass it to bind. bind finds each child by id, stops at the first one that is missing, and
 * otherwise builds the instance. bind can also be called directly on a tree inflated elsewhere.
 * The root ConstraintLayout is kept private and returned by getRoot, and displayView refers to
 * that same root object.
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

public final class ItemMyJoinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout displayView;

  @NonNull
  public final ImageView ivCouponIcon;

  @NonNull
  public final TextView tvCouponSubTitle;

  @NonNull
  public final TextView tvCouponTitle;

  @NonNull
  public final TextView tvJoinStatus;

  @NonNull
  public final TextView tvSubTitle;

  private ItemMyJoinBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout displayView, @NonNull ImageView ivCouponIcon,
      @NonNull TextView tvCouponSubTitle, @NonNull TextView tvCouponTitle,
      @NonNull TextView tvJoinStatus, @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.displayView = displayView;
    this.ivCouponIcon = ivCouponIcon;
    this.tvCouponSubTitle = tvCouponSubTitle;
    this.tvCouponTitle = tvCouponTitle;
    this.tvJoinStatus = tvJoinStatus;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyJoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent supply layout params while the
    // call still returns the layout's own root. If attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.item_my_join, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyJoinBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id below.
    int id;
    // Each lookup stores its id first, so after a break the id names the first missing view,
    // checked in the order ivCouponIcon, tvCouponSubTitle, tvCouponTitle, tvJoinStatus,
    // tvSubTitle.
    missingId: {
      ConstraintLayout displayView = (ConstraintLayout) rootView;

      id = R.id.ivCouponIcon;
      ImageView ivCouponIcon = rootView.findViewById(id);
      if (ivCouponIcon == null) {
        break missingId;
      }

      id = R.id.tvCouponSubTitle;
      TextView tvCouponSubTitle = rootView.findViewById(id);
      if (tvCouponSubTitle == null) {
        break missingId;
      }

      id = R.id.tvCouponTitle;
      TextView tvCouponTitle = rootView.findViewById(id);
      if (tvCouponTitle == null) {
        break missingId;
      }

      id = R.id.tvJoinStatus;
      TextView tvJoinStatus = rootView.findViewById(id);
      if (tvJoinStatus == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      return new ItemMyJoinBinding((ConstraintLayout) rootView, displayView, ivCouponIcon,
          tvCouponSubTitle, tvCouponTitle, tvJoinStatus, tvSubTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
