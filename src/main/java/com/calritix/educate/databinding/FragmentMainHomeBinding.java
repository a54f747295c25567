/*
 * Binds the fragment_main_home layout, whose CoordinatorLayout root holds an AppBarLayout, an
 * XCollapsingToolbarLayout, an XBanner, a NestedViewPager, a RecyclerView, a SlidingTabLayout, a
 * Toolbar, two AppCompatTextViews and an AppCompatImageView. Callers inflate through either
 * overload, and both funnel into bind. bind resolves ten children by id and reuses the root itself
 * for refreshLayout. It then returns a fully populated binding or throws, naming the first missing
 * id. Every field is final and is set once in the private constructor.
 */
package com.calritix.educate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.stx.xhb.androidx.XBanner;
import com.calritix.educate.R;
import com.calritix.educate.mvp.widget.XCollapsingToolbarLayout;
import com.calritix.educate.mvp.widget.view.NestedViewPager;

public final class FragmentMainHomeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final XCollapsingToolbarLayout collapsingToolBarLayout;

  @NonNull
  public final XBanner homeBanner;

  @NonNull
  public final NestedViewPager homeViewPager;

  @NonNull
  public final AppCompatImageView ivHomeSettleIn;

  /**
   * refreshLayout is the same object as the private root, so getRoot() and this field return one
   * CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout refreshLayout;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final SlidingTabLayout tabHomeLayout;

  @NonNull
  public final Toolbar tbHomeToolbar;

  @NonNull
  public final AppCompatTextView tvHomeAddress;

  @NonNull
  public final AppCompatTextView tvHomeSearchHint;

  private FragmentMainHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull XCollapsingToolbarLayout collapsingToolBarLayout, @NonNull XBanner homeBanner,
      @NonNull NestedViewPager homeViewPager, @NonNull AppCompatImageView ivHomeSettleIn,
      @NonNull CoordinatorLayout refreshLayout, @NonNull RecyclerView rvCategory,
      @NonNull SlidingTabLayout tabHomeLayout, @NonNull Toolbar tbHomeToolbar,
      @NonNull AppCompatTextView tvHomeAddress, @NonNull AppCompatTextView tvHomeSearchHint) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolBarLayout = collapsingToolBarLayout;
    this.homeBanner = homeBanner;
    this.homeViewPager = homeViewPager;
    this.ivHomeSettleIn = ivHomeSettleIn;
    this.refreshLayout = refreshLayout;
    this.rvCategory = rvCategory;
    this.tabHomeLayout = tabHomeLayout;
    this.tbHomeToolbar = tbHomeToolbar;
    this.tvHomeAddress = tvHomeAddress;
    this.tvHomeSearchHint = tvHomeSearchHint;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout root rather than
    // parent, which bind needs so it can cast it to CoordinatorLayout; parent, if given, still
    // supplies layout params. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.fragment_main_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainHomeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and each assigns id first, so when a findViewById returns null
    // the break carries that id to the error below. With several views absent, only the earliest
    // in this order is reported, for example app_bar_layout before home_banner.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_tool_bar_layout;
      XCollapsingToolbarLayout collapsingToolBarLayout = rootView.findViewById(id);
      if (collapsingToolBarLayout == null) {
        break missingId;
      }

      id = R.id.home_banner;
      XBanner homeBanner = rootView.findViewById(id);
      if (homeBanner == null) {
        break missingId;
      }

      id = R.id.home_view_pager;
      NestedViewPager homeViewPager = rootView.findViewById(id);
      if (homeViewPager == null) {
        break missingId;
      }

      id = R.id.iv_home_settle_in;
      AppCompatImageView ivHomeSettleIn = rootView.findViewById(id);
      if (ivHomeSettleIn == null) {
        break missingId;
      }

      // There is no lookup here: the root view itself serves as refreshLayout, so this step cannot
      // break out. The cast still needs the root to be a CoordinatorLayout.
      CoordinatorLayout refreshLayout = (CoordinatorLayout) rootView;

      id = R.id.rv_category;
      RecyclerView rvCategory = rootView.findViewById(id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.tab_home_layout;
      SlidingTabLayout tabHomeLayout = rootView.findViewById(id);
      if (tabHomeLayout == null) {
        break missingId;
      }

      id = R.id.tb_home_toolbar;
      Toolbar tbHomeToolbar = rootView.findViewById(id);
      if (tbHomeToolbar == null) {
        break missingId;
      }

      id = R.id.tv_home_address;
      AppCompatTextView tvHomeAddress = rootView.findViewById(id);
      if (tvHomeAddress == null) {
        break missingId;
      }

      id = R.id.tv_home_search_hint;
      AppCompatTextView tvHomeSearchHint = rootView.findViewById(id);
      if (tvHomeSearchHint == null) {
        break missingId;
      }

      return new FragmentMainHomeBinding((CoordinatorLayout) rootView, appBarLayout,
          collapsingToolBarLayout, homeBanner, homeViewPager, ivHomeSettleIn, refreshLayout,
          rvCategory, tabHomeLayout, tbHomeToolbar, tvHomeAddress, tvHomeSearchHint);
    }
    // getResourceName turns the int id into its full resource name. The exception then reads
    // Missing required view with ID: followed by a name ending in id/ and the view's id, such as
    // tv_home_address.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
