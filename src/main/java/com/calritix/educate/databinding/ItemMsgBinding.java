/*
 * Binds the item_msg layout: a ConstraintLayout root with a CircleImageView and three TextViews,
 * one of which is the field ivFocusNice. inflate inflates without attaching, adds the root to
 * parent on request and passes it to bind. bind resolves each ID in turn and uses the root itself
 * as layoutMsgItem. On the first null lookup it throws a NullPointerException whose message names
 * that ID.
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

import com.bradetro.frame.widget.CircleImageView;
import com.calritix.educate.R;

public final class ItemMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView: bind casts the view found under R.id.ivFocusNice to TextView, so a view of
   * another type there throws ClassCastException.
   */
  @NonNull
  public final TextView ivFocusNice;

  @NonNull
  public final CircleImageView ivMsgHeader;

  /**
   * Same object as rootView, set in bind by casting the root, not by lookup.
   */
  @NonNull
  public final ConstraintLayout layoutMsgItem;

  @NonNull
  public final TextView tvFocusTitle;

  @NonNull
  public final TextView tvMsgSubTitle;

  private ItemMsgBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ivFocusNice,
      @NonNull CircleImageView ivMsgHeader, @NonNull ConstraintLayout layoutMsgItem,
      @NonNull TextView tvFocusTitle, @NonNull TextView tvMsgSubTitle) {
    this.rootView = rootView;
    this.ivFocusNice = ivFocusNice;
    this.ivMsgHeader = ivMsgHeader;
    this.layoutMsgItem = layoutMsgItem;
    this.tvFocusTitle = tvFocusTitle;
    this.tvMsgSubTitle = tvMsgSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivFocusNice;
      TextView ivFocusNice = (TextView) rootView.findViewById(id);
      if (ivFocusNice == null) {
        break missingId;
      }

      id = R.id.ivMsgHeader;
      CircleImageView ivMsgHeader = (CircleImageView) rootView.findViewById(id);
      if (ivMsgHeader == null) {
        break missingId;
      }

      // Needs no null check, since rootView is non-null by contract. id keeps R.id.ivMsgHeader
      // until the next lookup.
      ConstraintLayout layoutMsgItem = (ConstraintLayout) rootView;

      id = R.id.tvFocusTitle;
      TextView tvFocusTitle = (TextView) rootView.findViewById(id);
      if (tvFocusTitle == null) {
        break missingId;
      }

      id = R.id.tvMsgSubTitle;
      TextView tvMsgSubTitle = (TextView) rootView.findViewById(id);
      if (tvMsgSubTitle == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as layoutMsgItem, so both refer to one
      // ConstraintLayout.
      return new ItemMsgBinding((ConstraintLayout) rootView, ivFocusNice, ivMsgHeader,
          layoutMsgItem, tvFocusTitle, tvMsgSubTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
