/*
 * Holds typed references to a four-tab bottom bar from the widget_tab_bottom resource, whose root
 * is a LinearLayout. Each of the four tabs has a LinearLayout container and a TextView. Three
 * ImageViews are named imagetvTabbottom1 to 3; there is no imagetvTabbottom4, and a fourth
 * ImageView is held in tab4. The inflate overloads pass the inflated root to bind, which resolves
 * all twelve children by id in a fixed order and throws on the first one absent, so callers get
 * either a complete binding or an exception.
 */
package com.bradetro.common.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradetro.common.view.R;

public final class WidgetTabBottomBinding implements ViewBinding {
  /**
   * Root of the bar, returned by getRoot; bind casts it to LinearLayout only after all twelve
   * lookups have succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imagetvTabbottom1;

  @NonNull
  public final ImageView imagetvTabbottom2;

  @NonNull
  public final ImageView imagetvTabbottom3;

  @NonNull
  public final LinearLayout layoutTabbuttom1;

  @NonNull
  public final LinearLayout layoutTabbuttom2;

  @NonNull
  public final LinearLayout layoutTabbuttom3;

  @NonNull
  public final LinearLayout layoutTabbuttom4;

  /**
   * This view is looked up by R.id.tab4, outside the imagetv_tabbottom_ naming used for the other
   * three ImageViews, so bind depends on the layout keeping R.id.tab4 as well as those three ids.
   */
  @NonNull
  public final ImageView tab4;

  @NonNull
  public final TextView tvTabbottom1;

  @NonNull
  public final TextView tvTabbottom2;

  @NonNull
  public final TextView tvTabbottom3;

  @NonNull
  public final TextView tvTabbottom4;

  private WidgetTabBottomBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imagetvTabbottom1, @NonNull ImageView imagetvTabbottom2,
      @NonNull ImageView imagetvTabbottom3, @NonNull LinearLayout layoutTabbuttom1,
      @NonNull LinearLayout layoutTabbuttom2, @NonNull LinearLayout layoutTabbuttom3,
      @NonNull LinearLayout layoutTabbuttom4, @NonNull ImageView tab4,
      @NonNull TextView tvTabbottom1, @NonNull TextView tvTabbottom2,
      @NonNull TextView tvTabbottom3, @NonNull TextView tvTabbottom4) {
    this.rootView = rootView;
    this.imagetvTabbottom1 = imagetvTabbottom1;
    this.imagetvTabbottom2 = imagetvTabbottom2;
    this.imagetvTabbottom3 = imagetvTabbottom3;
    this.layoutTabbuttom1 = layoutTabbuttom1;
    this.layoutTabbuttom2 = layoutTabbuttom2;
    this.layoutTabbuttom3 = layoutTabbuttom3;
    this.layoutTabbuttom4 = layoutTabbuttom4;
    this.tab4 = tab4;
    this.tvTabbottom1 = tvTabbottom1;
    this.tvTabbottom2 = tvTabbottom2;
    this.tvTabbottom3 = tvTabbottom3;
    this.tvTabbottom4 = tvTabbottom4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTabBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the root detached and without layout params from a parent, so the caller must add
    // getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTabBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, parent only shapes the root's layout params here. Attachment happens through
    // addView only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.widget_tab_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTabBottomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups run through the images first, then the containers, tab4 and the texts, and id
    // always holds the current one. If layout_tabbuttom_2 is absent, id ends as
    // R.id.layout_tabbuttom_2, the four views already found are dropped, and the seven later ids
    // are never searched.
    missingId: {
      id = R.id.imagetv_tabbottom_1;
      ImageView imagetvTabbottom1 = rootView.findViewById(id);
      if (imagetvTabbottom1 == null) {
        break missingId;
      }

      id = R.id.imagetv_tabbottom_2;
      ImageView imagetvTabbottom2 = rootView.findViewById(id);
      if (imagetvTabbottom2 == null) {
        break missingId;
      }

      id = R.id.imagetv_tabbottom_3;
      ImageView imagetvTabbottom3 = rootView.findViewById(id);
      if (imagetvTabbottom3 == null) {
        break missingId;
      }

      id = R.id.layout_tabbuttom_1;
      LinearLayout layoutTabbuttom1 = rootView.findViewById(id);
      if (layoutTabbuttom1 == null) {
        break missingId;
      }

      id = R.id.layout_tabbuttom_2;
      LinearLayout layoutTabbuttom2 = rootView.findViewById(id);
      if (layoutTabbuttom2 == null) {
        break missingId;
      }

      id = R.id.layout_tabbuttom_3;
      LinearLayout layoutTabbuttom3 = rootView.findViewById(id);
      if (layoutTabbuttom3 == null) {
        break missingId;
      }

      id = R.id.layout_tabbuttom_4;
      LinearLayout layoutTabbuttom4 = rootView.findViewById(id);
      if (layoutTabbuttom4 == null) {
        break missingId;
      }

      id = R.id.tab4;
      ImageView tab4 = rootView.findViewById(id);
      if (tab4 == null) {
        break missingId;
      }

      id = R.id.tv_tabbottom_1;
      TextView tvTabbottom1 = rootView.findViewById(id);
      if (tvTabbottom1 == null) {
        break missingId;
      }

      id = R.id.tv_tabbottom_2;
      TextView tvTabbottom2 = rootView.findViewById(id);
      if (tvTabbottom2 == null) {
        break missingId;
      }

      id = R.id.tv_tabbottom_3;
      TextView tvTabbottom3 = rootView.findViewById(id);
      if (tvTabbottom3 == null) {
        break missingId;
      }

      id = R.id.tv_tabbottom_4;
      TextView tvTabbottom4 = rootView.findViewById(id);
      if (tvTabbottom4 == null) {
        break missingId;
      }

      return new WidgetTabBottomBinding((LinearLayout) rootView, imagetvTabbottom1,
          imagetvTabbottom2, imagetvTabbottom3, layoutTabbuttom1, layoutTabbuttom2, layoutTabbuttom3,
          layoutTabbuttom4, tab4, tvTabbottom1, tvTabbottom2, tvTabbottom3, tvTabbottom4);
    }
    // Resolves the failing numeric id to its resource name, so the message shows which of the
    // twelve views the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
