/*
 * Holds typed references to the content and tip text views of the widget_label resource. Unlike a
 * standalone layout, it is inflated straight into an existing parent, and that parent then serves
 * as the binding's root, so getRoot returns the hosting container rather than a view of its own.
 */
package com.bradetro.common.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bradetro.common.view.R;

public final class WidgetLabelBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvLabelContent;

  @NonNull
  public final TextView tvLabelTip;

  private WidgetLabelBinding(@NonNull View rootView, @NonNull TextView tvLabelContent,
      @NonNull TextView tvLabelTip) {
    this.rootView = rootView;
    this.tvLabelContent = tvLabelContent;
    this.tvLabelTip = tvLabelTip;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLabelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is checked at runtime despite the annotation, because the inflated views are
    // attached to it and bind searches it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent, which is why bind is given parent
    // rather than the view returned here.
    inflater.inflate(R.layout.widget_label, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetLabelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.tvLabelContent;
      TextView tvLabelContent = rootView.findViewById(id);
      if (tvLabelContent == null) {
        break missingId;
      }

      id = R.id.tvLabelTip;
      TextView tvLabelTip = rootView.findViewById(id);
      if (tvLabelTip == null) {
        break missingId;
      }

      // There is no cast: the root is kept as a plain View, so any container type is accepted.
      return new WidgetLabelBinding(rootView, tvLabelContent, tvLabelTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
