/*
 * Binds the activity_login layout, rooted at a ConstraintLayout, to nine typed children: two
 * EditTexts, a CheckBox, a CircleImageView and five TextViews. Its resource ids are snake_case and
 * map onto camelCase fields, for example btn_login_or_register to btnLoginOrRegister. inflate
 * creates the tree and hands it to bind. bind checks each id in turn and either builds the binding
 * or throws on the first one missing.
 */
package com.calritix.educate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bradetro.frame.widget.CircleImageView;
import com.calritix.educate.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, so the layout may hold a TextView or any subclass such as Button under this
   * id; any other type fails the cast in bind.
   */
  @NonNull
  public final TextView btnLoginOrRegister;

  @NonNull
  public final CheckBox chbLoginPrivacyPolicy;

  @NonNull
  public final EditText editPhoneNumber;

  @NonNull
  public final EditText editVerifyCode;

  @NonNull
  public final CircleImageView ivLoginLogo;

  @NonNull
  public final TextView tvGetVerifyCode;

  @NonNull
  public final TextView tvOtherLoginType;

  @NonNull
  public final TextView tvPhoneNumberTitle;

  @NonNull
  public final TextView tvVerifyCodeTitle;

  /**
   * Private and unchecked: non-null arguments are guaranteed only because bind breaks out before
   * reaching the constructor call whenever a lookup returns null.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnLoginOrRegister, @NonNull CheckBox chbLoginPrivacyPolicy,
      @NonNull EditText editPhoneNumber, @NonNull EditText editVerifyCode,
      @NonNull CircleImageView ivLoginLogo, @NonNull TextView tvGetVerifyCode,
      @NonNull TextView tvOtherLoginType, @NonNull TextView tvPhoneNumberTitle,
      @NonNull TextView tvVerifyCodeTitle) {
    this.rootView = rootView;
    this.btnLoginOrRegister = btnLoginOrRegister;
    this.chbLoginPrivacyPolicy = chbLoginPrivacyPolicy;
    this.editPhoneNumber = editPhoneNumber;
    this.editVerifyCode = editVerifyCode;
    this.ivLoginLogo = ivLoginLogo;
    this.tvGetVerifyCode = tvGetVerifyCode;
    this.tvOtherLoginType = tvOtherLoginType;
    this.tvPhoneNumberTitle = tvPhoneNumberTitle;
    this.tvVerifyCodeTitle = tvVerifyCodeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent-derived layout params and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater. The root is added afterwards only when
    // requested, which needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Keeps the most recently attempted id after a break, so the error names exactly the lookup
    // that failed.
    int id;
    missingId: {
      id = R.id.btn_login_or_register;
      TextView btnLoginOrRegister = (TextView) rootView.findViewById(id);
      if (btnLoginOrRegister == null) {
        break missingId;
      }

      id = R.id.chb_login_privacy_policy;
      CheckBox chbLoginPrivacyPolicy = (CheckBox) rootView.findViewById(id);
      if (chbLoginPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.edit_phone_number;
      EditText editPhoneNumber = (EditText) rootView.findViewById(id);
      if (editPhoneNumber == null) {
        break missingId;
      }

      id = R.id.edit_verify_code;
      EditText editVerifyCode = (EditText) rootView.findViewById(id);
      if (editVerifyCode == null) {
        break missingId;
      }

      id = R.id.iv_login_logo;
      CircleImageView ivLoginLogo = (CircleImageView) rootView.findViewById(id);
      if (ivLoginLogo == null) {
        break missingId;
      }

      id = R.id.tv_get_verify_code;
      TextView tvGetVerifyCode = (TextView) rootView.findViewById(id);
      if (tvGetVerifyCode == null) {
        break missingId;
      }

      id = R.id.tv_other_login_type;
      TextView tvOtherLoginType = (TextView) rootView.findViewById(id);
      if (tvOtherLoginType == null) {
        break missingId;
      }

      id = R.id.tv_phone_number_title;
      TextView tvPhoneNumberTitle = (TextView) rootView.findViewById(id);
      if (tvPhoneNumberTitle == null) {
        break missingId;
      }

      id = R.id.tv_verify_code_title;
      TextView tvVerifyCodeTitle = (TextView) rootView.findViewById(id);
      if (tvVerifyCodeTitle == null) {
        break missingId;
      }

      // The root cast happens last. A layout whose root is not a ConstraintLayout passes all nine
      // lookups and then throws ClassCastException here.
      return new ActivityLoginBinding((ConstraintLayout) rootView, btnLoginOrRegister,
          chbLoginPrivacyPolicy, editPhoneNumber, editVerifyCode, ivLoginLogo, tvGetVerifyCode,
          tvOtherLoginType, tvPhoneNumberTitle, tvVerifyCodeTitle);
    }
    // For example, if edit_verify_code is absent, the three earlier lookups succeed, id is left at
    // R.id.edit_verify_code, and its resource name becomes the message suffix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
