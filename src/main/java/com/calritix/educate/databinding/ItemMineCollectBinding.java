/*
 * Binds the item_mine_collect layout: a ConstraintLayout root with one ImageView and three
 * TextViews. inflate never lets the inflater attach the view; it adds the root to parent itself
 * when asked and then calls bind. bind looks the children up by ID in order, reuses the root as
 * layoutCollectItem, and throws a NullPointerException naming the first ID it cannot find.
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

public final class ItemMineCollectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCollectIcon;

  /**
   * Points at the root view, not a child; it and getRoot return the same object.
   */
  @NonNull
  public final ConstraintLayout layoutCollectItem;

  @NonNull
  public final TextView tvCollectNice;

  @NonNull
  public final TextView tvCollectTitle;

  @NonNull
  public final TextView tvVideoTime;

  private ItemMineCollectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCollectIcon, @NonNull ConstraintLayout layoutCollectItem,
      @NonNull TextView tvCollectNice, @NonNull TextView tvCollectTitle,
      @NonNull TextView tvVideoTime) {
    this.rootView = rootView;
    this.ivCollectIcon = ivCollectIcon;
    this.layoutCollectItem = layoutCollectItem;
    this.tvCollectNice = tvCollectNice;
    this.tvCollectTitle = tvCollectTitle;
    this.tvVideoTime = tvVideoTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_mine_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineCollectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivCollectIcon;
      ImageView ivCollectIcon = (ImageView) rootView.findViewById(id);
      if (ivCollectIcon == null) {
        break missingId;
      }

      // This is a cast only, with no lookup, so it can't be missing. id still holds
      // R.id.ivCollectIcon until the next step sets it.
      ConstraintLayout layoutCollectItem = (ConstraintLayout) rootView;

      id = R.id.tvCollectNice;
      TextView tvCollectNice = (TextView) rootView.findViewById(id);
      if (tvCollectNice == null) {
        break missingId;
      }

      id = R.id.tvCollectTitle;
      TextView tvCollectTitle = (TextView) rootView.findViewById(id);
      if (tvCollectTitle == null) {
        break missingId;
      }

      // Error messages use the resource name, so a missing view here reports tv_video_time, not
      // tvVideoTime.
      id = R.id.tv_video_time;
      TextView tvVideoTime = (TextView) rootView.findViewById(id);
      if (tvVideoTime == null) {
        break missingId;
      }

      return new ItemMineCollectBinding((ConstraintLayout) rootView, ivCollectIcon, layoutCollectItem,
          tvCollectNice, tvCollectTitle, tvVideoTime);
    }
    // Reached only by a break, so id always names a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
