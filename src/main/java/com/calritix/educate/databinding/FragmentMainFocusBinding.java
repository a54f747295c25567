/*
 * Binds the fragment_main_focus layout: a LinearLayout root holding a RecyclerView and a Toolbar.
 * inflate creates the view tree and passes it to bind. bind looks up each child by id in turn,
 * then either returns a binding with every field filled or throws, naming the first id it could
 * not find.
 */
package com.calritix.educate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calritix.educate.R;

public final class FragmentMainFocusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewFocus;

  @NonNull
  public final Toolbar toolbar;

  private FragmentMainFocusBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewFocus, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.recyclerViewFocus = recyclerViewFocus;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainFocusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main_focus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainFocusBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so breaking out of this block leaves id pointing
    // at the missing view. The recycler is checked first, so if both views are missing the message
    // names recyclerViewFocus.
    missingId: {
      id = R.id.recyclerViewFocus;
      RecyclerView recyclerViewFocus = rootView.findViewById(id);
      if (recyclerViewFocus == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentMainFocusBinding((LinearLayout) rootView, recyclerViewFocus, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
