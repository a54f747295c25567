/*
 * Binds the item_coupon_title layout, a LinearLayout root holding one required TextView,
 * tvCouponTitle. Both inflate overloads inflate without attaching and then pass the view to bind,
 * which looks up the text view and throws with its resource name when it is absent.
 */
package com.calritix.educate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calritix.educate.R;

public final class ItemCouponTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCouponTitle;

  private ItemCouponTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCouponTitle) {
    this.rootView = rootView;
    this.tvCouponTitle = tvCouponTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. When attachToParent is true the view is added explicitly, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_coupon_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvCouponTitle;
      TextView tvCouponTitle = (TextView) rootView.findViewById(id);
      if (tvCouponTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a root that is not a LinearLayout.
      return new ItemCouponTitleBinding((LinearLayout) rootView, tvCouponTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
