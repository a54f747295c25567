/*
 * Binds the fragment_main_mine layout to typed references: a LinearLayout root plus twenty-four
 * child views. These are two ImageViews, a CircleImageView, eight LabelViews, three nested
 * layouts, two plain Views, a Toolbar and seven TextViews. Both inflate overloads produce the view
 * tree and pass it to bind. bind resolves every child by id in declaration order, then either
 * builds the binding through the private constructor or throws, naming the first id not found.
 * Once built, each field is final and refers to a view inside the root.
 */
package com.calritix.educate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bradetro.frame.widget.CircleImageView;
import com.bradetro.frame.widget.label.LabelView;
import com.calritix.educate.R;

public final class FragmentMainMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMineCheck;

  /**
   * Typed as CircleImageView, so the view with id ivMineHeader must be that class in the layout;
   * otherwise the generic findViewById result fails with ClassCastException at assignment.
   */
  @NonNull
  public final CircleImageView ivMineHeader;

  @NonNull
  public final ImageView ivMineMore;

  /**
   * Each LabelView field from here through labelMineVideo is bound to the layout id of the same
   * name; removing any of those ids from the layout makes bind throw.
   */
  @NonNull
  public final LabelView labelJoin;

  @NonNull
  public final LabelView labelMineCollect;

  @NonNull
  public final LabelView labelMineMsg;

  @NonNull
  public final LabelView labelMineOrgManager;

  @NonNull
  public final LabelView labelMineSets;

  @NonNull
  public final LabelView labelMineTel;

  @NonNull
  public final LabelView labelMineTime;

  @NonNull
  public final LabelView labelMineVideo;

  @NonNull
  public final LinearLayout layoutMineFocus;

  @NonNull
  public final ConstraintLayout layoutMineInfo;

  @NonNull
  public final LinearLayout layoutMineItems;

  /**
   * lineJoin and lineOrgManager are typed only as View, so any widget carrying these ids satisfies
   * bind without a cast failure.
   */
  @NonNull
  public final View lineJoin;

  @NonNull
  public final View lineOrgManager;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvMeFans;

  @NonNull
  public final TextView tvMeFocus;

  @NonNull
  public final TextView tvMeNice;

  @NonNull
  public final TextView tvMeSubTitle;

  @NonNull
  public final TextView tvMeTel;

  @NonNull
  public final TextView tvMineCoupon;

  /**
   * Unlike the camel-case ids above, this field is bound to the snake_case id tv_user_name, so its
   * field name and layout id differ.
   */
  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so instances come only from bind, which has confirmed every argument is non-null
   * before this runs.
   */
  private FragmentMainMineBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMineCheck, @NonNull CircleImageView ivMineHeader,
      @NonNull ImageView ivMineMore, @NonNull LabelView labelJoin,
      @NonNull LabelView labelMineCollect, @NonNull LabelView labelMineMsg,
      @NonNull LabelView labelMineOrgManager, @NonNull LabelView labelMineSets,
      @NonNull LabelView labelMineTel, @NonNull LabelView labelMineTime,
      @NonNull LabelView labelMineVideo, @NonNull LinearLayout layoutMineFocus,
      @NonNull ConstraintLayout layoutMineInfo, @NonNull LinearLayout layoutMineItems,
      @NonNull View lineJoin, @NonNull View lineOrgManager, @NonNull Toolbar toolbar,
      @NonNull TextView tvMeFans, @NonNull TextView tvMeFocus, @NonNull TextView tvMeNice,
      @NonNull TextView tvMeSubTitle, @NonNull TextView tvMeTel, @NonNull TextView tvMineCoupon,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivMineCheck = ivMineCheck;
    this.ivMineHeader = ivMineHeader;
    this.ivMineMore = ivMineMore;
    this.labelJoin = labelJoin;
    this.labelMineCollect = labelMineCollect;
    this.labelMineMsg = labelMineMsg;
    this.labelMineOrgManager = labelMineOrgManager;
    this.labelMineSets = labelMineSets;
    this.labelMineTel = labelMineTel;
    this.labelMineTime = labelMineTime;
    this.labelMineVideo = labelMineVideo;
    this.layoutMineFocus = layoutMineFocus;
    this.layoutMineInfo = layoutMineInfo;
    this.layoutMineItems = layoutMineItems;
    this.lineJoin = lineJoin;
    this.lineOrgManager = lineOrgManager;
    this.toolbar = toolbar;
    this.tvMeFans = tvMeFans;
    this.tvMeFocus = tvMeFocus;
    this.tvMeNice = tvMeNice;
    this.tvMeSubTitle = tvMeSubTitle;
    this.tvMeTel = tvMeTel;
    this.tvMineCoupon = tvMineCoupon;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout given to bind, the top of the inflated tree that contains every
    // bound field.
    return rootView;
  }

  @NonNull
  public static FragmentMainMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout's own LinearLayout as the returned view so bind can cast
    // it. A true attachToParent then adds it to parent, which must not be null.
    View root = inflater.inflate(R.layout.fragment_main_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainMineBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id before calling findViewById, so a break from any of the twenty-four
    // checks leaves id set to the missing view, and the error below reports it. The first absent
    // view in this order wins, so a missing ivMineCheck hides every later gap.
    missingId: {
      id = R.id.ivMineCheck;
      ImageView ivMineCheck = rootView.findViewById(id);
      if (ivMineCheck == null) {
        break missingId;
      }

      id = R.id.ivMineHeader;
      CircleImageView ivMineHeader = rootView.findViewById(id);
      if (ivMineHeader == null) {
        break missingId;
      }

      id = R.id.ivMineMore;
      ImageView ivMineMore = rootView.findViewById(id);
      if (ivMineMore == null) {
        break missingId;
      }

      id = R.id.labelJoin;
      LabelView labelJoin = rootView.findViewById(id);
      if (labelJoin == null) {
        break missingId;
      }

      id = R.id.labelMineCollect;
      LabelView labelMineCollect = rootView.findViewById(id);
      if (labelMineCollect == null) {
        break missingId;
      }

      id = R.id.labelMineMsg;
      LabelView labelMineMsg = rootView.findViewById(id);
      if (labelMineMsg == null) {
        break missingId;
      }

      id = R.id.labelMineOrgManager;
      LabelView labelMineOrgManager = rootView.findViewById(id);
      if (labelMineOrgManager == null) {
        break missingId;
      }

      id = R.id.labelMineSets;
      LabelView labelMineSets = rootView.findViewById(id);
      if (labelMineSets == null) {
        break missingId;
      }

      id = R.id.labelMineTel;
      LabelView labelMineTel = rootView.findViewById(id);
      if (labelMineTel == null) {
        break missingId;
      }

      id = R.id.labelMineTime;
      LabelView labelMineTime = rootView.findViewById(id);
      if (labelMineTime == null) {
        break missingId;
      }

      id = R.id.labelMineVideo;
      LabelView labelMineVideo = rootView.findViewById(id);
      if (labelMineVideo == null) {
        break missingId;
      }

      id = R.id.layoutMineFocus;
      // Nested layouts are looked up from the root like any other child; findViewById searches the
      // whole subtree, so these need not be direct children.
      LinearLayout layoutMineFocus = rootView.findViewById(id);
      if (layoutMineFocus == null) {
        break missingId;
      }

      id = R.id.layoutMineInfo;
      ConstraintLayout layoutMineInfo = rootView.findViewById(id);
      if (layoutMineInfo == null) {
        break missingId;
      }

      id = R.id.layoutMineItems;
      LinearLayout layoutMineItems = rootView.findViewById(id);
      if (layoutMineItems == null) {
        break missingId;
      }

      id = R.id.lineJoin;
      View lineJoin = rootView.findViewById(id);
      if (lineJoin == null) {
        break missingId;
      }

      id = R.id.lineOrgManager;
      View lineOrgManager = rootView.findViewById(id);
      if (lineOrgManager == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvMeFans;
      TextView tvMeFans = rootView.findViewById(id);
      if (tvMeFans == null) {
        break missingId;
      }

      id = R.id.tvMeFocus;
      TextView tvMeFocus = rootView.findViewById(id);
      if (tvMeFocus == null) {
        break missingId;
      }

      id = R.id.tvMeNice;
      TextView tvMeNice = rootView.findViewById(id);
      if (tvMeNice == null) {
        break missingId;
      }

      id = R.id.tvMeSubTitle;
      TextView tvMeSubTitle = rootView.findViewById(id);
      if (tvMeSubTitle == null) {
        break missingId;
      }

      id = R.id.tvMeTel;
      TextView tvMeTel = rootView.findViewById(id);
      if (tvMeTel == null) {
        break missingId;
      }

      id = R.id.tvMineCoupon;
      TextView tvMineCoupon = rootView.findViewById(id);
      if (tvMineCoupon == null) {
        break missingId;
      }

      // This is the last check in the chain; reaching the constructor below means all twenty-four
      // lookups succeeded.
      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout whose root is any other type throws
      // ClassCastException here, even after every child was found.
      return new FragmentMainMineBinding((LinearLayout) rootView, ivMineCheck, ivMineHeader,
          ivMineMore, labelJoin, labelMineCollect, labelMineMsg, labelMineOrgManager, labelMineSets,
          labelMineTel, labelMineTime, labelMineVideo, layoutMineFocus, layoutMineInfo,
          layoutMineItems, lineJoin, lineOrgManager, toolbar, tvMeFans, tvMeFocus, tvMeNice,
          tvMeSubTitle, tvMeTel, tvMineCoupon, tvUserName);
    }
    // Converts the failing int id to its resource name so the message identifies the view, for
    // example a name ending in id/labelMineTel when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
