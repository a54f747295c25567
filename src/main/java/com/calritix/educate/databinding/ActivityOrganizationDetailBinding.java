/*
 * Binds the activity_organization_detail layout, whose root is a CoordinatorLayout holding an app
 * bar, an XBanner, a circular header image, a TagGroup, a RecyclerView and several text and image
 * views. inflate builds the tree and calls bind, which fetches all thirteen child views by id in a
 * fixed order and passes them to the private constructor; any miss ends in an exception naming the
 * id. The public fields are final, so a binding always refers to the views it was built with.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bradetro.frame.widget.CircleImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.stx.xhb.androidx.XBanner;
import com.calritix.educate.R;

import me.gujun.android.taggroup.TagGroup;

public final class ActivityOrganizationDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which ViewBinding requires; the cast in bind
   * fixes it as a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final XBanner homeBanner;

  @NonNull
  public final CircleImageView ivFocusHeader;

  /**
   * Typed TextView, unlike ivFocusHeader and ivOrgFocus; bind casts the view found under
   * ivFocusNice to TextView, so the layout must supply a TextView or subclass at that id or bind
   * throws ClassCastException.
   */
  @NonNull
  public final TextView ivFocusNice;

  @NonNull
  public final ImageView ivOrgFocus;

  /**
   * A nested ConstraintLayout inside the tree, separate from the CoordinatorLayout root.
   */
  @NonNull
  public final ConstraintLayout layoutFocusItem;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TagGroup tagGroup;

  @NonNull
  public final TextView tvFocusAddress;

  @NonNull
  public final TextView tvFocusIntro;

  @NonNull
  public final TextView tvFocusTitle;

  @NonNull
  public final TextView tvOrgDetailCall;

  @NonNull
  public final TextView tvOrgMap;

  private ActivityOrganizationDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull XBanner homeBanner,
      @NonNull CircleImageView ivFocusHeader, @NonNull TextView ivFocusNice,
      @NonNull ImageView ivOrgFocus, @NonNull ConstraintLayout layoutFocusItem,
      @NonNull RecyclerView recyclerView, @NonNull TagGroup tagGroup,
      @NonNull TextView tvFocusAddress, @NonNull TextView tvFocusIntro,
      @NonNull TextView tvFocusTitle, @NonNull TextView tvOrgDetailCall,
      @NonNull TextView tvOrgMap) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.homeBanner = homeBanner;
    this.ivFocusHeader = ivFocusHeader;
    this.ivFocusNice = ivFocusNice;
    this.ivOrgFocus = ivOrgFocus;
    this.layoutFocusItem = layoutFocusItem;
    this.recyclerView = recyclerView;
    this.tagGroup = tagGroup;
    this.tvFocusAddress = tvFocusAddress;
    this.tvFocusIntro = tvFocusIntro;
    this.tvFocusTitle = tvFocusTitle;
    this.tvOrgDetailCall = tvOrgDetailCall;
    this.tvOrgMap = tvOrgMap;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrganizationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrganizationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout parameters; with attachToParent
    // true the root is added by hand, and a null parent then throws at addView.
    View root = inflater.inflate(R.layout.activity_organization_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrganizationDetailBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block replaces thirteen nested ifs: every failed lookup breaks out with id still
    // holding the id just searched, and only the full success path reaches the return inside the
    // block.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = (AppBarLayout) rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.home_banner;
      XBanner homeBanner = (XBanner) rootView.findViewById(id);
      if (homeBanner == null) {
        break missingId;
      }

      id = R.id.ivFocusHeader;
      CircleImageView ivFocusHeader = (CircleImageView) rootView.findViewById(id);
      if (ivFocusHeader == null) {
        break missingId;
      }

      id = R.id.ivFocusNice;
      TextView ivFocusNice = (TextView) rootView.findViewById(id);
      if (ivFocusNice == null) {
        break missingId;
      }

      // If ivFocusNice exists but ivOrgFocus does not, id is reassigned to ivOrgFocus before that
      // search, so the exception reports ivOrgFocus rather than any later missing view.
      id = R.id.ivOrgFocus;
      ImageView ivOrgFocus = (ImageView) rootView.findViewById(id);
      if (ivOrgFocus == null) {
        break missingId;
      }

      id = R.id.layoutFocusItem;
      ConstraintLayout layoutFocusItem = (ConstraintLayout) rootView.findViewById(id);
      if (layoutFocusItem == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tagGroup;
      TagGroup tagGroup = (TagGroup) rootView.findViewById(id);
      if (tagGroup == null) {
        break missingId;
      }

      id = R.id.tvFocusAddress;
      TextView tvFocusAddress = (TextView) rootView.findViewById(id);
      if (tvFocusAddress == null) {
        break missingId;
      }

      id = R.id.tvFocusIntro;
      TextView tvFocusIntro = (TextView) rootView.findViewById(id);
      if (tvFocusIntro == null) {
        break missingId;
      }

      id = R.id.tvFocusTitle;
      TextView tvFocusTitle = (TextView) rootView.findViewById(id);
      if (tvFocusTitle == null) {
        break missingId;
      }

      id = R.id.tvOrgDetailCall;
      TextView tvOrgDetailCall = (TextView) rootView.findViewById(id);
      if (tvOrgDetailCall == null) {
        break missingId;
      }

      id = R.id.tvOrgMap;
      TextView tvOrgMap = (TextView) rootView.findViewById(id);
      if (tvOrgMap == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the argument order must match the
      // constructor's parameter list, since several parameters share the TextView type and a swap
      // would still compile.
      return new ActivityOrganizationDetailBinding((CoordinatorLayout) rootView, appBarLayout,
          homeBanner, ivFocusHeader, ivFocusNice, ivOrgFocus, layoutFocusItem, recyclerView,
          tagGroup, tvFocusAddress, tvFocusIntro, tvFocusTitle, tvOrgDetailCall, tvOrgMap);
    }
    // Only break paths arrive here, so id is always the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
