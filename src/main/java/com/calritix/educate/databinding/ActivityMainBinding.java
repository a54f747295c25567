/*
 * Binds the main screen layout: a LinearLayout root holding a fragment container and a bottom tab
 * bar. inflate creates the views, and bind finds each one by id and fails at once when one is
 * missing.
 */
package com.calritix.educate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradetro.frame.widget.tabbottom.TabBottomBar;

import com.calritix.educate.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout layoutMainFragment;

  @NonNull
  public final TabBottomBar tabBottomMain;

  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout layoutMainFragment, @NonNull TabBottomBar tabBottomMain) {
    this.rootView = rootView;
    this.layoutMainFragment = layoutMainFragment;
    this.tabBottomMain = tabBottomMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root takes its layout parameters from it; attaching happens
    // separately below, so attachToParent with a null parent throws.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id always holds the id being checked, so breaking out of the block names the first missing
    // view in the exception.
    int id;
    missingId: {
      id = R.id.layoutMainFragment;
      FrameLayout layoutMainFragment = rootView.findViewById(id);
      if (layoutMainFragment == null) {
        break missingId;
      }

      id = R.id.tabBottomMain;
      TabBottomBar tabBottomMain = rootView.findViewById(id);
      if (tabBottomMain == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityMainBinding((LinearLayout) rootView, layoutMainFragment, tabBottomMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
