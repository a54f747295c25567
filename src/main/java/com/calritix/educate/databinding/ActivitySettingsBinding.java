/*
 * Binds the activity_settings layout: a LinearLayout root containing five LabelView rows, a nested
 * LinearLayout and two TextViews. inflate builds the tree and passes its root to bind, which
 * fetches the eight child views by id and hands them to the private constructor. Any id not found
 * ends bind with a NullPointerException naming it, so a constructed holder has every field set.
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

import com.bradetro.frame.widget.label.LabelView;
import com.calritix.educate.R;

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LabelView labelAboutUs;

  @NonNull
  public final LabelView labelSetCache;

  @NonNull
  public final LabelView labelSetsAccount;

  @NonNull
  public final LinearLayout layoutMineItems;

  @NonNull
  public final TextView tvAppVersion;

  /**
   * Typed LabelView, as is tvSetUser, while tvAppVersion and tvSetsQuite are TextViews; bind casts
   * the views at tv_set_privacy and tv_set_user to LabelView, so a plain TextView at either id
   * throws ClassCastException.
   */
  @NonNull
  public final LabelView tvSetPrivacy;

  @NonNull
  public final LabelView tvSetUser;

  @NonNull
  public final TextView tvSetsQuite;

  private ActivitySettingsBinding(@NonNull LinearLayout rootView,
      @NonNull LabelView labelAboutUs, @NonNull LabelView labelSetCache,
      @NonNull LabelView labelSetsAccount, @NonNull LinearLayout layoutMineItems,
      @NonNull TextView tvAppVersion, @NonNull LabelView tvSetPrivacy,
      @NonNull LabelView tvSetUser, @NonNull TextView tvSetsQuite) {
    this.rootView = rootView;
    this.labelAboutUs = labelAboutUs;
    this.labelSetCache = labelSetCache;
    this.labelSetsAccount = labelSetsAccount;
    this.layoutMineItems = layoutMineItems;
    this.tvAppVersion = tvAppVersion;
    this.tvSetPrivacy = tvSetPrivacy;
    this.tvSetUser = tvSetUser;
    this.tvSetsQuite = tvSetsQuite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root rather than the parent; the root
    // is attached by hand only when requested, so attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    int id;
    // Ids mix two naming styles, such as labelAboutUs and tv_app_version, and each is referenced
    // as the layout declares it; the id assignment precedes every search so a break leaves the
    // missing one in id.
    missingId: {
      id = R.id.labelAboutUs;
      LabelView labelAboutUs = (LabelView) rootView.findViewById(id);
      if (labelAboutUs == null) {
        break missingId;
      }

      id = R.id.labelSetCache;
      LabelView labelSetCache = (LabelView) rootView.findViewById(id);
      if (labelSetCache == null) {
        break missingId;
      }

      id = R.id.labelSetsAccount;
      LabelView labelSetsAccount = (LabelView) rootView.findViewById(id);
      if (labelSetsAccount == null) {
        break missingId;
      }

      id = R.id.layoutMineItems;
      LinearLayout layoutMineItems = (LinearLayout) rootView.findViewById(id);
      if (layoutMineItems == null) {
        break missingId;
      }

      // If every label row exists but tv_app_version does not, lookups stop here and the message
      // names tv_app_version; tv_set_privacy and later ids are never checked.
      id = R.id.tv_app_version;
      TextView tvAppVersion = (TextView) rootView.findViewById(id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tv_set_privacy;
      LabelView tvSetPrivacy = (LabelView) rootView.findViewById(id);
      if (tvSetPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_set_user;
      LabelView tvSetUser = (LabelView) rootView.findViewById(id);
      if (tvSetUser == null) {
        break missingId;
      }

      id = R.id.tvSetsQuite;
      TextView tvSetsQuite = (TextView) rootView.findViewById(id);
      if (tvSetsQuite == null) {
        break missingId;
      }

      return new ActivitySettingsBinding((LinearLayout) rootView, labelAboutUs, labelSetCache,
          labelSetsAccount, layoutMineItems, tvAppVersion, tvSetPrivacy, tvSetUser, tvSetsQuite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
