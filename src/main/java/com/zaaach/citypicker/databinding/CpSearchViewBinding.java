/*
 * Binds the search bar layout, a ConstraintLayout root holding a cancel text, a clear icon and an
 * EditText for input. The root also serves as cpSearchView, so that field equals getRoot. inflate
 * creates the view and delegates to bind. bind looks up the three children in order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.zaaach.citypicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zaaach.citypicker.R;

public final class CpSearchViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cpCancel;

  @NonNull
  public final ImageView cpClearAll;

  @NonNull
  public final EditText cpSearchBox;

  @NonNull
  public final ConstraintLayout cpSearchView;

  private CpSearchViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cpCancel,
      @NonNull ImageView cpClearAll, @NonNull EditText cpSearchBox,
      @NonNull ConstraintLayout cpSearchView) {
    this.rootView = rootView;
    this.cpCancel = cpCancel;
    this.cpClearAll = cpClearAll;
    this.cpSearchBox = cpSearchBox;
    this.cpSearchView = cpSearchView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CpSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached by the inflater; the manual addView below handles that and requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cp_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpSearchViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order cancel, clear, box. If both the clear icon and the box are missing,
    // id is cp_clear_all at the break, so only that id is reported.
    missingId: {
      id = R.id.cp_cancel;
      TextView cpCancel = rootView.findViewById(id);
      if (cpCancel == null) {
        break missingId;
      }

      id = R.id.cp_clear_all;
      ImageView cpClearAll = rootView.findViewById(id);
      if (cpClearAll == null) {
        break missingId;
      }

      id = R.id.cp_search_box;
      EditText cpSearchBox = rootView.findViewById(id);
      if (cpSearchBox == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a missing child is reported
      // before a ClassCastException from a non-ConstraintLayout root.
      ConstraintLayout cpSearchView = (ConstraintLayout) rootView;

      return new CpSearchViewBinding((ConstraintLayout) rootView, cpCancel, cpClearAll, cpSearchBox,
          cpSearchView);
    }
    // The message carries the full package:type/entry resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
