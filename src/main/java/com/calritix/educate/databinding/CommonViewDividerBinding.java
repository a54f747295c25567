/*
 * Wraps the common_view_divider layout, which exposes no child views, so the binding holds only
 * its root View. inflate builds the view and hands it to bind, which only checks for null before
 * wrapping it.
 */
package com.calritix.educate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calritix.educate.R;

public final class CommonViewDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private CommonViewDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonViewDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonViewDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_view_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonViewDividerBinding bind(@NonNull View rootView) {
    // A null rootView fails here with a NullPointerException whose message is rootView; no lookups
    // follow, since this layout has no bound children.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CommonViewDividerBinding(rootView);
  }
}
