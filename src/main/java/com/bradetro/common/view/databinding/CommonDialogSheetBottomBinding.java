/*
 * Holds typed references to the inner layoutSheetBottom container and the tvSheetCancel text view
 * of the common_dialog_sheet_bottom resource, whose root is a LinearLayout. Callers get it through
 * inflate, which always ends in bind, or by calling bind on a root they inflated themselves. bind
 * checks both ids in turn and will not build a binding if either view is absent.
 */
package com.bradetro.common.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.bradetro.common.view.R;

public final class CommonDialogSheetBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutSheetBottom;

  @NonNull
  public final AppCompatTextView tvSheetCancel;

  private CommonDialogSheetBottomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutSheetBottom, @NonNull AppCompatTextView tvSheetCancel) {
    this.rootView = rootView;
    this.layoutSheetBottom = layoutSheetBottom;
    this.tvSheetCancel = tvSheetCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogSheetBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without layout params from a container, so
    // the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogSheetBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_dialog_sheet_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogSheetBottomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If layoutSheetBottom is missing, the block is left at once and tvSheetCancel is never
    // searched; the exception then names layoutSheetBottom.
    missingId: {
      id = R.id.layoutSheetBottom;
      LinearLayout layoutSheetBottom = rootView.findViewById(id);
      if (layoutSheetBottom == null) {
        break missingId;
      }

      id = R.id.tvSheetCancel;
      AppCompatTextView tvSheetCancel = rootView.findViewById(id);
      if (tvSheetCancel == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout; any other root type throws ClassCastException here,
      // after both lookups have succeeded.
      return new CommonDialogSheetBottomBinding((LinearLayout) rootView, layoutSheetBottom,
          tvSheetCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
