/*
 * Binds the activity_video_play_full_screen layout: inflate builds it, bind looks up the ImageView
 * iv_back and the ViewPager2 by id, and the holder keeps them with the ConstraintLayout root.
 */
package com.calritix.educate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.calritix.educate.R;

public final class ActivityVideoPlayFullScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * This is the androidx ViewPager2, not the older ViewPager; the cast in bind requires that
   * class, or a subclass, at view_pager2.
   */
  @NonNull
  public final ViewPager2 viewPager2;

  private ActivityVideoPlayFullScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the root is returned and can be bound; it joins parent
    // afterwards only when attachToParent is true, requiring parent to be non-null then.
    View root = inflater.inflate(R.layout.activity_video_play_full_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayFullScreenBinding bind(@NonNull View rootView) {
    int id;
    // iv_back is checked first, so if both views are missing the exception names iv_back; only a
    // layout with both reaches the constructor.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = (ViewPager2) rootView.findViewById(id);
      if (viewPager2 == null) {
        break missingId;
      }

      return new ActivityVideoPlayFullScreenBinding((ConstraintLayout) rootView, ivBack, viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
