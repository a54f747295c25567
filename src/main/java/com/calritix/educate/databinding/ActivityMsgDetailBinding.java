/*
 * Binds the activity_msg_detail layout: inflate builds the tree and passes its root to bind, which
 * finds a LinearLayout and three TextViews by id and stores them with the ConstraintLayout root in
 * final fields. A missing view stops construction with an exception naming that id, so a holder is
 * never built with some views absent.
 */
package com.calritix.educate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calritix.educate.R;

public final class ActivityMsgDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutMsgDetail;

  @NonNull
  public final TextView tvMsgContent;

  @NonNull
  public final TextView tvMsgTime;

  @NonNull
  public final TextView tvMsgTitle;

  private ActivityMsgDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutMsgDetail, @NonNull TextView tvMsgContent,
      @NonNull TextView tvMsgTime, @NonNull TextView tvMsgTitle) {
    this.rootView = rootView;
    this.layoutMsgDetail = layoutMsgDetail;
    this.tvMsgContent = tvMsgContent;
    this.tvMsgTime = tvMsgTime;
    this.tvMsgTitle = tvMsgTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMsgDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsgDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only lends layout parameters here; the root is added to it
    // afterwards only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_msg_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsgDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, layoutMsgDetail, tvMsgContent, tvMsgTime, tvMsgTitle, so if both
    // tvMsgTime and tvMsgTitle are absent the error names tvMsgTime, the first one reached.
    missingId: {
      id = R.id.layoutMsgDetail;
      LinearLayout layoutMsgDetail = (LinearLayout) rootView.findViewById(id);
      if (layoutMsgDetail == null) {
        break missingId;
      }

      id = R.id.tvMsgContent;
      TextView tvMsgContent = (TextView) rootView.findViewById(id);
      if (tvMsgContent == null) {
        break missingId;
      }

      id = R.id.tvMsgTime;
      TextView tvMsgTime = (TextView) rootView.findViewById(id);
      if (tvMsgTime == null) {
        break missingId;
      }

      id = R.id.tvMsgTitle;
      TextView tvMsgTitle = (TextView) rootView.findViewById(id);
      if (tvMsgTitle == null) {
        break missingId;
      }

      return new ActivityMsgDetailBinding((ConstraintLayout) rootView, layoutMsgDetail,
          tvMsgContent, tvMsgTime, tvMsgTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the message; it throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
