/*
 * Binds the item_main_video layout: a ConstraintLayout root holding a CustomGsyVideo, a Guideline,
 * four image views (one a CircleImageView) and three text views. inflate inflates with attach
 * false, optionally adds the root to parent, and hands it to bind. bind checks nine IDs in order,
 * storing each in id first, so a missing view yields a NullPointerException naming exactly the
 * first absent ID. Every field is final and non-null once the constructor runs, and getRoot
 * returns the root.
 */
package com.calritix.educate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.bradetro.frame.widget.CircleImageView;
import com.calritix.educate.R;
import com.calritix.educate.mvp.widget.view.CustomGsyVideo;

public final class ItemMainVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomGsyVideo gsyVideo;

  /**
   * Guideline is a ConstraintLayout helper; it is kept as a required reference, so removing it
   * from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivAddFocus;

  @NonNull
  public final CircleImageView ivUserLogo;

  @NonNull
  public final ImageView ivVideoShare;

  @NonNull
  public final ImageView ivVipStatus;

  @NonNull
  public final AppCompatTextView tvVideoContent;

  @NonNull
  public final TextView tvVideoLike;

  @NonNull
  public final AppCompatTextView tvVideoName;

  private ItemMainVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomGsyVideo gsyVideo, @NonNull Guideline guideline, @NonNull ImageView ivAddFocus,
      @NonNull CircleImageView ivUserLogo, @NonNull ImageView ivVideoShare,
      @NonNull ImageView ivVipStatus, @NonNull AppCompatTextView tvVideoContent,
      @NonNull TextView tvVideoLike, @NonNull AppCompatTextView tvVideoName) {
    this.rootView = rootView;
    this.gsyVideo = gsyVideo;
    this.guideline = guideline;
    this.ivAddFocus = ivAddFocus;
    this.ivUserLogo = ivUserLogo;
    this.ivVideoShare = ivVideoShare;
    this.ivVipStatus = ivVipStatus;
    this.tvVideoContent = tvVideoContent;
    this.tvVideoLike = tvVideoLike;
    this.tvVideoName = tvVideoName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the inflater returns the item root, while layout params still come
    // from parent when it is non-null.
    View root = inflater.inflate(R.layout.item_main_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainVideoBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path below, with id set
    // to the view it wanted.
    missingId: {
      id = R.id.gsy_video;
      CustomGsyVideo gsyVideo = (CustomGsyVideo) rootView.findViewById(id);
      if (gsyVideo == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = (Guideline) rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_add_focus;
      ImageView ivAddFocus = (ImageView) rootView.findViewById(id);
      if (ivAddFocus == null) {
        break missingId;
      }

      id = R.id.iv_user_logo;
      // The cast fails with ClassCastException if this ID names a view that is not a
      // CircleImageView.
      CircleImageView ivUserLogo = (CircleImageView) rootView.findViewById(id);
      if (ivUserLogo == null) {
        break missingId;
      }

      id = R.id.iv_video_share;
      ImageView ivVideoShare = (ImageView) rootView.findViewById(id);
      if (ivVideoShare == null) {
        break missingId;
      }

      id = R.id.iv_vip_status;
      ImageView ivVipStatus = (ImageView) rootView.findViewById(id);
      if (ivVipStatus == null) {
        break missingId;
      }

      id = R.id.tv_video_content;
      AppCompatTextView tvVideoContent = (AppCompatTextView) rootView.findViewById(id);
      if (tvVideoContent == null) {
        break missingId;
      }

      id = R.id.tv_video_like;
      TextView tvVideoLike = (TextView) rootView.findViewById(id);
      if (tvVideoLike == null) {
        break missingId;
      }

      id = R.id.tv_video_name;
      AppCompatTextView tvVideoName = (AppCompatTextView) rootView.findViewById(id);
      if (tvVideoName == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The root cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new ItemMainVideoBinding((ConstraintLayout) rootView, gsyVideo, guideline, ivAddFocus,
          ivUserLogo, ivVideoShare, ivVipStatus, tvVideoContent, tvVideoLike, tvVideoName);
    }
    // For example, if iv_vip_status is missing, the first five lookups succeed, id holds
    // R.id.iv_vip_status and the message ends with id/iv_vip_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
