/*
 * Wraps the item_coupon layout, whose root is a CouponDisplayView, and holds direct references to
 * its icon and four text views. Callers either inflate the layout through one of the two inflate
 * overloads or hand an already inflated view to bind. Both paths end in bind, which resolves every
 * child once and fails fast with the missing resource name. The private constructor is reached
 * only from bind, so each instance holds non-null views from one view tree.
 */
package com.calritix.educate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradetro.frame.widget.CouponDisplayView;
import com.calritix.educate.R;

public final class ItemCouponBinding implements ViewBinding {
  @NonNull
  private final CouponDisplayView rootView;

  /**
   * Same object as rootView: the layout's root is itself the display view, so bind casts it rather
   * than looking it up.
   */
  @NonNull
  public final CouponDisplayView displayView;

  @NonNull
  public final ImageView ivCouponIcon;

  @NonNull
  public final TextView tvCouponInTitle;

  @NonNull
  public final TextView tvCouponUse;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  private ItemCouponBinding(@NonNull CouponDisplayView rootView,
      @NonNull CouponDisplayView displayView, @NonNull ImageView ivCouponIcon,
      @NonNull TextView tvCouponInTitle, @NonNull TextView tvCouponUse, @NonNull TextView tvStatus,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.displayView = displayView;
    this.ivCouponIcon = ivCouponIcon;
    this.tvCouponInTitle = tvCouponInTitle;
    this.tvCouponUse = tvCouponUse;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public CouponDisplayView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's XML layout parameters are resolved against it, but always with
    // attach false. Attaching, if asked, is done by addView below, so the returned root is the
    // inflated view rather than the parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so breaking out of this block leaves id naming the
    // first child not found. Lookups run in the order the fields are declared.
    missingId: {
      CouponDisplayView displayView = (CouponDisplayView) rootView;

      id = R.id.ivCouponIcon;
      ImageView ivCouponIcon = (ImageView) rootView.findViewById(id);
      if (ivCouponIcon == null) {
        break missingId;
      }

      id = R.id.tvCouponInTitle;
      TextView tvCouponInTitle = (TextView) rootView.findViewById(id);
      if (tvCouponInTitle == null) {
        break missingId;
      }

      id = R.id.tvCouponUse;
      TextView tvCouponUse = (TextView) rootView.findViewById(id);
      if (tvCouponUse == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemCouponBinding((CouponDisplayView) rootView, displayView, ivCouponIcon,
          tvCouponInTitle, tvCouponUse, tvStatus, tvTime);
    }
    // getResourceName gives a package-qualified name, so a missing tv_time yields a message ending
    // in the form package:id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
