/*
 * Wraps an inflated address selector layout, whose root is a LinearLayout, and exposes its five
 * child views as final fields so callers skip repeated lookups. The inflate overloads build the
 * views and pass the root to bind. bind looks up each child by id in a fixed order and builds the
 * wrapper only when all five exist, so an instance never holds a null child.
 */
package chihane.jdaddressselector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import chihane.jdaddressselector.R;
import chihane.jdaddressselector.widget.UninterceptableListView;

public final class AddressSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View indicator;

  @NonNull
  public final HorizontalScrollView layoutHsTab;

  @NonNull
  public final LinearLayout layoutTab;

  @NonNull
  public final UninterceptableListView listView;

  @NonNull
  public final ProgressBar progressBar;

  private AddressSelectorBinding(@NonNull LinearLayout rootView, @NonNull View indicator,
      @NonNull HorizontalScrollView layoutHsTab, @NonNull LinearLayout layoutTab,
      @NonNull UninterceptableListView listView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.layoutHsTab = layoutHsTab;
    this.layoutTab = layoutTab;
    this.listView = listView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout params from a container and the
    // caller must add it to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that the explicit add below is the only attach, while a non-null
    // parent still lets the inflater build layout params for the root.
    View root = inflater.inflate(R.layout.address_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressSelectorBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first required view that was not found.
    int id;
    missingId: {
      id = R.id.indicator;
      View indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.layout_hs_tab;
      HorizontalScrollView layoutHsTab = rootView.findViewById(id);
      if (layoutHsTab == null) {
        break missingId;
      }

      id = R.id.layout_tab;
      LinearLayout layoutTab = rootView.findViewById(id);
      if (layoutTab == null) {
        break missingId;
      }

      id = R.id.listView;
      UninterceptableListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other root type makes this cast throw
      // ClassCastException even when all five children were found.
      return new AddressSelectorBinding((LinearLayout) rootView, indicator, layoutHsTab, layoutTab,
          listView, progressBar);
    }
    // For example, a layout lacking layout_tab passes the first two checks and breaks at the
    // third, so id holds layout_tab and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
