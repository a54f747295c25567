/*
 * Wraps the common_empty_view layout so callers get its ConstraintLayout root and its single
 * TextView as typed fields. Both inflate overloads funnel into bind, which looks the TextView up
 * by id and throws if it is absent. The constructor is private, so an instance exists only once
 * every field is set.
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

public final class CommonEmptyViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvEmtpyTips;

  private CommonEmptyViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvEmtpyTips) {
    this.rootView = rootView;
    this.tvEmtpyTips = tvEmtpyTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, while
    // parent still supplies layout params; attaching is done by hand below. A true attachToParent
    // needs a non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.common_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonEmptyViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_emtpy_tips;
      TextView tvEmtpyTips = rootView.findViewById(id);
      if (tvEmtpyTips == null) {
        break missingId;
      }

      return new CommonEmptyViewBinding((ConstraintLayout) rootView, tvEmtpyTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
