/*
 * Binds the fragment_video_recommend layout, whose root is itself a RecyclerView, so the binding
 * performs no child lookups. inflate builds the view and bind wraps it, exposing the same
 * RecyclerView both through getRoot() and as rvVideoRecommend.
 */
package com.calritix.educate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calritix.educate.R;

public final class FragmentVideoRecommendBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvVideoRecommend;

  private FragmentVideoRecommendBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvVideoRecommend) {
    this.rootView = rootView;
    this.rvVideoRecommend = rvVideoRecommend;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_video_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoRecommendBinding bind(@NonNull View rootView) {
    // Null is the only input this explicit check rejects; it throws a NullPointerException with
    // the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The field is the root cast to RecyclerView, not a child found by id, so a root of any other
    // type throws ClassCastException here.
    RecyclerView rvVideoRecommend = (RecyclerView) rootView;

    return new FragmentVideoRecommendBinding((RecyclerView) rootView, rvVideoRecommend);
  }
}
