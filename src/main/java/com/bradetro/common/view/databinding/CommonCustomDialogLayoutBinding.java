/*
 * Holds typed references to the title, content and two action text views of the
 * common_custom_dialog_layout resource, whose root is a FrameLayout. Both inflate overloads end in
 * bind, which can also be called on a root inflated elsewhere. bind looks up each child by id in a
 * fixed order and throws on the first one absent, so an instance only exists when all four views
 * were found.
 */
package com.bradetro.common.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.bradetro.common.view.R;

public final class CommonCustomDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView actionCancel;

  @NonNull
  public final AppCompatTextView actionDone;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView titleText;

  private CommonCustomDialogLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView actionCancel, @NonNull AppCompatTextView actionDone,
      @NonNull TextView contentText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.actionCancel = actionCancel;
    this.actionDone = actionDone;
    this.contentText = contentText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonCustomDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonCustomDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive the root's layout params while leaving the root
    // detached. The root is added only when attachToParent is true, and in that case parent must
    // not be null.
    View root = inflater.inflate(R.layout.common_custom_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonCustomDialogLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id tracks the latest lookup, so breaking out leaves the first missing id; if action_done is
    // absent, id is R.id.action_done and content_text and title_text are never searched.
    missingId: {
      id = R.id.action_cancel;
      AppCompatTextView actionCancel = rootView.findViewById(id);
      if (actionCancel == null) {
        break missingId;
      }

      id = R.id.action_done;
      AppCompatTextView actionDone = rootView.findViewById(id);
      if (actionDone == null) {
        break missingId;
      }

      id = R.id.content_text;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other root type throws
      // ClassCastException here, after all four lookups have succeeded.
      return new CommonCustomDialogLayoutBinding((FrameLayout) rootView, actionCancel, actionDone,
          contentText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
