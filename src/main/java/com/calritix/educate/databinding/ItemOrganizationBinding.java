/*
 * Wraps the item_organization layout, which holds a TagGroup next to an image view and three text
 * views. inflate builds the view tree from the layout resource and passes it to bind. bind looks
 * up each of the five children by id and returns a binding only when all are present. Otherwise it
 * throws a NullPointerException naming the first missing id. getRoot returns the root
 * ConstraintLayout.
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

public final class ItemOrganizationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivVideoPreview;

  /**
   * A tag_group element of another class would fail with a ClassCastException when bind assigns it
   * here.
   */
  @NonNull
  public final TagGroup tagGroup;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvVideoName;

  private ItemOrganizationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivVideoPreview, @NonNull TagGroup tagGroup, @NonNull TextView tvAddress,
      @NonNull TextView tvDistance, @NonNull TextView tvVideoName) {
    this.rootView = rootView;
    this.ivVideoPreview = ivVideoPreview;
    this.tagGroup = tagGroup;
    this.tvAddress = tvAddress;
    this.tvDistance = tvDistance;
    this.tvVideoName = tvVideoName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrganizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the parent only supplies layout params, and the manual addView does
    // the attaching. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_organization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrganizationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id below.
    int id;
    // Lookups run in field order and the first null breaks out with id still set to that view. For
    // example, a layout lacking both tv_distance and tv_video_name is reported as missing
    // tv_distance.
    missingId: {
      id = R.id.iv_video_preview;
      ImageView ivVideoPreview = rootView.findViewById(id);
      if (ivVideoPreview == null) {
        break missingId;
      }

      id = R.id.tag_group;
      TagGroup tagGroup = rootView.findViewById(id);
      if (tagGroup == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_video_name;
      TextView tvVideoName = rootView.findViewById(id);
      if (tvVideoName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemOrganizationBinding((ConstraintLayout) rootView, ivVideoPreview, tagGroup,
          tvAddress, tvDistance, tvVideoName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
