/*
 * Binds the activity_create_organization layout, rooted at a NestedScrollView, to eighteen typed
 * child-view fields: image views, label and editable label widgets, a LinearLayout and a submit
 * TextView. Callers get an instance from inflate or bind, and inflate only builds the view tree
 * and hands it to bind. bind resolves every id in a fixed order and stops at the first lookup that
 * returns null. So every binding it returns holds all eighteen views non-null, and a partial
 * binding is never built.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.bradetro.frame.widget.CircleImageView;
import com.bradetro.frame.widget.label.LabelEditView;
import com.bradetro.frame.widget.label.LabelView;
import com.calritix.educate.R;

/**
 * The constructor is private, so instances come only from bind. All fields are final, so the view
 * references never change after binding.
 */
public final class ActivityCreateOrganizationBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as NestedScrollView rather
   * than the plain View that ViewBinding declares.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CircleImageView ivOrgan;

  @NonNull
  public final ImageView ivOrganUrlBackPhoto;

  @NonNull
  public final ImageView ivOrganUrlCertPhoto;

  @NonNull
  public final ImageView ivOrganUrlFrontPhoto;

  @NonNull
  public final ImageView ivOrganUrlIntroPhoto;

  @NonNull
  public final LabelView labelAddress;

  @NonNull
  public final LabelView labelOrganUrlBackPhoto;

  @NonNull
  public final LabelView labelOrganUrlCertPhoto;

  @NonNull
  public final LabelView labelOrganUrlFrontPhoto;

  @NonNull
  public final LabelView labelOrganUrlIntroPhoto;

  @NonNull
  public final LinearLayout layoutCreateItems;

  @NonNull
  public final LabelEditView tvOrganAddressLong;

  @NonNull
  public final LabelEditView tvOrganContact;

  @NonNull
  public final LabelEditView tvOrganEmail;

  @NonNull
  public final LabelEditView tvOrganName;

  @NonNull
  public final LabelEditView tvOrganTel;

  @NonNull
  public final LabelView tvOrganType;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Does no checks of its own; it relies on bind having already proved every argument non-null.
   */
  private ActivityCreateOrganizationBinding(@NonNull NestedScrollView rootView,
      @NonNull CircleImageView ivOrgan, @NonNull ImageView ivOrganUrlBackPhoto,
      @NonNull ImageView ivOrganUrlCertPhoto, @NonNull ImageView ivOrganUrlFrontPhoto,
      @NonNull ImageView ivOrganUrlIntroPhoto, @NonNull LabelView labelAddress,
      @NonNull LabelView labelOrganUrlBackPhoto, @NonNull LabelView labelOrganUrlCertPhoto,
      @NonNull LabelView labelOrganUrlFrontPhoto, @NonNull LabelView labelOrganUrlIntroPhoto,
      @NonNull LinearLayout layoutCreateItems, @NonNull LabelEditView tvOrganAddressLong,
      @NonNull LabelEditView tvOrganContact, @NonNull LabelEditView tvOrganEmail,
      @NonNull LabelEditView tvOrganName, @NonNull LabelEditView tvOrganTel,
      @NonNull LabelView tvOrganType, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.ivOrgan = ivOrgan;
    this.ivOrganUrlBackPhoto = ivOrganUrlBackPhoto;
    this.ivOrganUrlCertPhoto = ivOrganUrlCertPhoto;
    this.ivOrganUrlFrontPhoto = ivOrganUrlFrontPhoto;
    this.ivOrganUrlIntroPhoto = ivOrganUrlIntroPhoto;
    this.labelAddress = labelAddress;
    this.labelOrganUrlBackPhoto = labelOrganUrlBackPhoto;
    this.labelOrganUrlCertPhoto = labelOrganUrlCertPhoto;
    this.labelOrganUrlFrontPhoto = labelOrganUrlFrontPhoto;
    this.labelOrganUrlIntroPhoto = labelOrganUrlIntroPhoto;
    this.layoutCreateItems = layoutCreateItems;
    this.tvOrganAddressLong = tvOrganAddressLong;
    this.tvOrganContact = tvOrganContact;
    this.tvOrganEmail = tvOrganEmail;
    this.tvOrganName = tvOrganName;
    this.tvOrganTel = tvOrganTel;
    this.tvOrganType = tvOrganType;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateOrganizationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root gets no layout params from a parent and
    // comes back detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses a non-null parent only to build layout params, because attaching is false
    // here; the optional addView below does the attaching. attachToParent true requires a non-null
    // parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_create_organization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateOrganizationBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id whose
    // lookup failed; the error message below is built from that value.
    int id;
    // Each lookup either falls through to the next or breaks out past the return, so leaving the
    // block normally can only mean a required view was missing.
    missingId: {
      id = R.id.ivOrgan;
      // findViewById searches rootView and all its descendants. If the view under this id has a
      // different type, the cast throws ClassCastException before the null check runs.
      CircleImageView ivOrgan = (CircleImageView) rootView.findViewById(id);
      if (ivOrgan == null) {
        break missingId;
      }

      id = R.id.ivOrganUrlBackPhoto;
      ImageView ivOrganUrlBackPhoto = (ImageView) rootView.findViewById(id);
      if (ivOrganUrlBackPhoto == null) {
        break missingId;
      }

      id = R.id.ivOrganUrlCertPhoto;
      ImageView ivOrganUrlCertPhoto = (ImageView) rootView.findViewById(id);
      if (ivOrganUrlCertPhoto == null) {
        break missingId;
      }

      id = R.id.ivOrganUrlFrontPhoto;
      ImageView ivOrganUrlFrontPhoto = (ImageView) rootView.findViewById(id);
      if (ivOrganUrlFrontPhoto == null) {
        break missingId;
      }

      id = R.id.ivOrganUrlIntroPhoto;
      ImageView ivOrganUrlIntroPhoto = (ImageView) rootView.findViewById(id);
      if (ivOrganUrlIntroPhoto == null) {
        break missingId;
      }

      id = R.id.labelAddress;
      LabelView labelAddress = (LabelView) rootView.findViewById(id);
      if (labelAddress == null) {
        break missingId;
      }

      id = R.id.labelOrganUrlBackPhoto;
      LabelView labelOrganUrlBackPhoto = (LabelView) rootView.findViewById(id);
      if (labelOrganUrlBackPhoto == null) {
        break missingId;
      }

      id = R.id.labelOrganUrlCertPhoto;
      LabelView labelOrganUrlCertPhoto = (LabelView) rootView.findViewById(id);
      if (labelOrganUrlCertPhoto == null) {
        break missingId;
      }

      id = R.id.labelOrganUrlFrontPhoto;
      LabelView labelOrganUrlFrontPhoto = (LabelView) rootView.findViewById(id);
      if (labelOrganUrlFrontPhoto == null) {
        break missingId;
      }

      id = R.id.labelOrganUrlIntroPhoto;
      LabelView labelOrganUrlIntroPhoto = (LabelView) rootView.findViewById(id);
      if (labelOrganUrlIntroPhoto == null) {
        break missingId;
      }

      id = R.id.layoutCreateItems;
      LinearLayout layoutCreateItems = (LinearLayout) rootView.findViewById(id);
      if (layoutCreateItems == null) {
        break missingId;
      }

      id = R.id.tvOrganAddressLong;
      LabelEditView tvOrganAddressLong = (LabelEditView) rootView.findViewById(id);
      if (tvOrganAddressLong == null) {
        break missingId;
      }

      id = R.id.tvOrganContact;
      LabelEditView tvOrganContact = (LabelEditView) rootView.findViewById(id);
      if (tvOrganContact == null) {
        break missingId;
      }

      id = R.id.tvOrganEmail;
      LabelEditView tvOrganEmail = (LabelEditView) rootView.findViewById(id);
      if (tvOrganEmail == null) {
        break missingId;
      }

      id = R.id.tvOrganName;
      LabelEditView tvOrganName = (LabelEditView) rootView.findViewById(id);
      if (tvOrganName == null) {
        break missingId;
      }

      id = R.id.tvOrganTel;
      LabelEditView tvOrganTel = (LabelEditView) rootView.findViewById(id);
      if (tvOrganTel == null) {
        break missingId;
      }

      id = R.id.tvOrganType;
      LabelView tvOrganType = (LabelView) rootView.findViewById(id);
      if (tvOrganType == null) {
        break missingId;
      }

      // Lookups run in declaration order and the first failure wins. For example, if both
      // tvOrganEmail and tvSubmit are absent, the break happens at tvOrganEmail, so only that id
      // is reported.
      id = R.id.tvSubmit;
      TextView tvSubmit = (TextView) rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView only after all eighteen lookups succeed. A root of
      // another type therefore throws ClassCastException here rather than a missing-view error.
      return new ActivityCreateOrganizationBinding((NestedScrollView) rootView, ivOrgan,
          ivOrganUrlBackPhoto, ivOrganUrlCertPhoto, ivOrganUrlFrontPhoto, ivOrganUrlIntroPhoto,
          labelAddress, labelOrganUrlBackPhoto, labelOrganUrlCertPhoto, labelOrganUrlFrontPhoto,
          labelOrganUrlIntroPhoto, layoutCreateItems, tvOrganAddressLong, tvOrganContact,
          tvOrganEmail, tvOrganName, tvOrganTel, tvOrganType, tvSubmit);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name, so the
    // message shows which layout id is absent rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception is used, so callers of bind and inflate need no try block; a missing
    // view fails at binding time instead of later, when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
