/*
 * Binds one exam start tab item, item_exam_begin_tab, holding its two TextViews as final fields.
 * The inflate overloads load the layout and hand the root to bind. bind finds the two views and
 * builds the binding only when both exist. Otherwise it throws NullPointerException naming the
 * missing id. The root must be a RelativeLayout.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sc.wxyk.R;

public final class ItemExamBeginTabBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to it; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView beginTabTv;

  @NonNull
  public final TextView itemOptionContent;

  /**
   * Private; only bind calls it, after both lookups succeeded.
   */
  private ItemExamBeginTabBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView beginTabTv, @NonNull TextView itemOptionContent) {
    this.rootView = rootView;
    this.beginTabTv = beginTabTv;
    this.itemOptionContent = itemOptionContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExamBeginTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the tab comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExamBeginTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only serves for layout params. If attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_exam_begin_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExamBeginTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If begin_tab_tv is missing, the break happens before item_option_content is looked up, so
      // only the first id is ever reported.
      id = R.id.begin_tab_tv;
      TextView beginTabTv = rootView.findViewById(id);
      if (beginTabTv == null) {
        break missingId;
      }

      id = R.id.item_option_content;
      TextView itemOptionContent = rootView.findViewById(id);
      if (itemOptionContent == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException for any other root type.
      return new ItemExamBeginTabBinding((RelativeLayout) rootView, beginTabTv, itemOptionContent);
    }
    // Runs only after a break. It turns the int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
