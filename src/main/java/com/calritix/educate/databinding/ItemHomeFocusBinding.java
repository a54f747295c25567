/*
 * Binds the item_home_focus layout: a ConstraintLayout root with two ImageViews, a TagGroup and a
 * TextView. Callers use inflate, which inflates without attaching and may add the root to parent,
 * or call bind on an existing view. bind walks the IDs in a fixed order and records each in id
 * before the lookup. On the first null, it leaves the labelled block and throws with that resource
 * name. The root also serves as layoutFocusItem.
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
import androidx.viewbinding.ViewBinding;

import com.calritix.educate.R;

import me.gujun.android.taggroup.TagGroup;

public final class ItemHomeFocusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFocusHeader;

  @NonNull
  public final ImageView ivFocusNice;

  /**
   * Same object as rootView and getRoot, cast in bind without a lookup.
   */
  @NonNull
  public final ConstraintLayout layoutFocusItem;

  @NonNull
  public final TagGroup tagGroup;

  @NonNull
  public final TextView tvFocusTitle;

  private ItemHomeFocusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFocusHeader, @NonNull ImageView ivFocusNice,
      @NonNull ConstraintLayout layoutFocusItem, @NonNull TagGroup tagGroup,
      @NonNull TextView tvFocusTitle) {
    this.rootView = rootView;
    this.ivFocusHeader = ivFocusHeader;
    this.ivFocusNice = ivFocusNice;
    this.layoutFocusItem = layoutFocusItem;
    this.tagGroup = tagGroup;
    this.tvFocusTitle = tvFocusTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeFocusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, and a true value needs a non-null parent
    // for the addView below.
    View root = inflater.inflate(R.layout.item_home_focus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeFocusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivFocusHeader;
      ImageView ivFocusHeader = (ImageView) rootView.findViewById(id);
      if (ivFocusHeader == null) {
        break missingId;
      }

      id = R.id.ivFocusNice;
      ImageView ivFocusNice = (ImageView) rootView.findViewById(id);
      if (ivFocusNice == null) {
        break missingId;
      }

      // This step has no null check because the root is already known. It sits between lookups and
      // does not change id.
      ConstraintLayout layoutFocusItem = (ConstraintLayout) rootView;

      id = R.id.tagGroup;
      // The cast requires this ID to name a TagGroup; any other view type throws
      // ClassCastException.
      TagGroup tagGroup = (TagGroup) rootView.findViewById(id);
      if (tagGroup == null) {
        break missingId;
      }

      id = R.id.tvFocusTitle;
      TextView tvFocusTitle = (TextView) rootView.findViewById(id);
      if (tvFocusTitle == null) {
        break missingId;
      }

      return new ItemHomeFocusBinding((ConstraintLayout) rootView, ivFocusHeader, ivFocusNice,
          layoutFocusItem, tagGroup, tvFocusTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
