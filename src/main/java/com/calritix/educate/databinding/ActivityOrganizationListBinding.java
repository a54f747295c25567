/*
 * Binds the activity_organization_list layout to its root ConstraintLayout and the single
 * RecyclerView rv_organization_list; inflate builds the tree and bind checks for that one view
 * before constructing the holder.
 */
package com.calritix.educate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calritix.educate.R;

public final class ActivityOrganizationListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvOrganizationList;

  private ActivityOrganizationListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvOrganizationList) {
    this.rootView = rootView;
    this.rvOrganizationList = rvOrganizationList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrganizationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrganizationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root, not the parent, is returned; attachToParent true with a
    // null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_organization_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrganizationListBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup the labeled block has a single exit: if rv_organization_list is missing the
    // message carries its resource name, otherwise the holder is returned.
    missingId: {
      id = R.id.rv_organization_list;
      RecyclerView rvOrganizationList = (RecyclerView) rootView.findViewById(id);
      if (rvOrganizationList == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a layout whose top element is another type throws
      // ClassCastException here.
      return new ActivityOrganizationListBinding((ConstraintLayout) rootView, rvOrganizationList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
