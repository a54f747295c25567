/*
 * Binds the activity_msg layout: inflate builds the view tree and hands its root to bind, which
 * finds the NestedViewPager and the SlidingTabLayout by id and keeps them, with the LinearLayout
 * root, in final fields for callers to use.
 */
package com.calritix.educate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.SlidingTabLayout;
import com.calritix.educate.R;
import com.calritix.educate.mvp.widget.view.NestedViewPager;

public final class ActivityMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedViewPager homeViewPager;

  @NonNull
  public final SlidingTabLayout tabHomeLayout;

  private ActivityMsgBinding(@NonNull LinearLayout rootView,
      @NonNull NestedViewPager homeViewPager, @NonNull SlidingTabLayout tabHomeLayout) {
    this.rootView = rootView;
    this.homeViewPager = homeViewPager;
    this.tabHomeLayout = tabHomeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout parameters; attaching
    // is done by hand below, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsgBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the first missing
    // view; if home_view_pager is found but tab_home_layout is not, the thrown message names
    // tab_home_layout.
    missingId: {
      id = R.id.home_view_pager;
      NestedViewPager homeViewPager = (NestedViewPager) rootView.findViewById(id);
      if (homeViewPager == null) {
        break missingId;
      }

      id = R.id.tab_home_layout;
      SlidingTabLayout tabHomeLayout = (SlidingTabLayout) rootView.findViewById(id);
      if (tabHomeLayout == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityMsgBinding((LinearLayout) rootView, homeViewPager, tabHomeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
