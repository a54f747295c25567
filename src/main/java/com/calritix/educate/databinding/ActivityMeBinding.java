/*
 * Binds the activity_me layout, a LinearLayout root, to seven typed children: a LabelEditView, a
 * CircleImageView, three LabelViews, an inner LinearLayout and a TextView. inflate builds the
 * views and delegates to bind. bind fetches each id in order and throws NullPointerException at
 * the first that is absent, so every returned binding has all seven references set.
 */
package com.calritix.educate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradetro.frame.widget.CircleImageView;
import com.bradetro.frame.widget.label.LabelEditView;
import com.bradetro.frame.widget.label.LabelView;
import com.calritix.educate.R;

public final class ActivityMeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LabelEditView editEmail;

  @NonNull
  public final CircleImageView ivMeHeader;

  @NonNull
  public final LabelView labelBirthday;

  @NonNull
  public final LabelView labelMeVip;

  @NonNull
  public final LabelView labelSex;

  /**
   * A LinearLayout nested inside the LinearLayout root; bind casts both, so changing either
   * element's type in the layout breaks binding with ClassCastException.
   */
  @NonNull
  public final LinearLayout layoutMineItems;

  @NonNull
  public final TextView tvRequest;

  private ActivityMeBinding(@NonNull LinearLayout rootView, @NonNull LabelEditView editEmail,
      @NonNull CircleImageView ivMeHeader, @NonNull LabelView labelBirthday,
      @NonNull LabelView labelMeVip, @NonNull LabelView labelSex,
      @NonNull LinearLayout layoutMineItems, @NonNull TextView tvRequest) {
    this.rootView = rootView;
    this.editEmail = editEmail;
    this.ivMeHeader = ivMeHeader;
    this.labelBirthday = labelBirthday;
    this.labelMeVip = labelMeVip;
    this.labelSex = labelSex;
    this.layoutMineItems = layoutMineItems;
    this.tvRequest = tvRequest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here. The separate addView
    // attaches it, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it names the view that was not found.
    int id;
    missingId: {
      id = R.id.editEmail;
      LabelEditView editEmail = (LabelEditView) rootView.findViewById(id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.ivMeHeader;
      CircleImageView ivMeHeader = (CircleImageView) rootView.findViewById(id);
      if (ivMeHeader == null) {
        break missingId;
      }

      id = R.id.labelBirthday;
      LabelView labelBirthday = (LabelView) rootView.findViewById(id);
      if (labelBirthday == null) {
        break missingId;
      }

      id = R.id.labelMeVip;
      LabelView labelMeVip = (LabelView) rootView.findViewById(id);
      if (labelMeVip == null) {
        break missingId;
      }

      id = R.id.labelSex;
      LabelView labelSex = (LabelView) rootView.findViewById(id);
      if (labelSex == null) {
        break missingId;
      }

      id = R.id.layoutMineItems;
      LinearLayout layoutMineItems = (LinearLayout) rootView.findViewById(id);
      if (layoutMineItems == null) {
        break missingId;
      }

      id = R.id.tvRequest;
      TextView tvRequest = (TextView) rootView.findViewById(id);
      if (tvRequest == null) {
        break missingId;
      }

      // The root cast runs after all seven lookups, so a root that is not a LinearLayout throws
      // ClassCastException here even though every child was found.
      return new ActivityMeBinding((LinearLayout) rootView, editEmail, ivMeHeader, labelBirthday,
          labelMeVip, labelSex, layoutMineItems, tvRequest);
    }
    // For example, with labelSex absent, editEmail through labelMeVip resolve, the break leaves id
    // at R.id.labelSex, and that name is reported; later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
