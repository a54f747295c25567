/*
 * Wraps the share_dialog layout, giving typed access to its RecyclerView of share content and its
 * title text view. inflate builds the tree from the layout resource and passes it to bind. bind
 * looks up both children by id and returns the binding when both are present. Otherwise it throws
 * a NullPointerException naming the first missing id. getRoot returns the root ConstraintLayout.
 */
package com.calritix.educate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calritix.educate.R;

public final class ShareDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvShareContent;

  @NonNull
  public final TextView tvShareTitle;

  private ShareDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvShareContent, @NonNull TextView tvShareTitle) {
    this.rootView = rootView;
    this.rvShareContent = rvShareContent;
    this.tvShareTitle = tvShareTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so no container layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only supplies layout params; the addView below attaches, and
    // needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.share_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id below.
    int id;
    // The RecyclerView is checked first. If both views are missing, rv_share_content is the one
    // reported.
    missingId: {
      id = R.id.rv_share_content;
      RecyclerView rvShareContent = rootView.findViewById(id);
      if (rvShareContent == null) {
        break missingId;
      }

      id = R.id.tv_share_title;
      TextView tvShareTitle = rootView.findViewById(id);
      if (tvShareTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ShareDialogBinding((ConstraintLayout) rootView, rvShareContent, tvShareTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
