/*
 * Binds one item layout: a LinearLayout root with a TextView des and an ImageView img. It works
 * standalone through inflate. It is also applied to each of the five item subtrees found by
 * LayoutHomeTypeLineBinding.bind, so that method's exceptions can come from this bind.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sc.wxyk.R;

public final class LayoutHomeTypeLineItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView des;

  @NonNull
  public final ImageView img;

  private LayoutHomeTypeLineItemBinding(@NonNull LinearLayout rootView, @NonNull TextView des,
      @NonNull ImageView img) {
    this.rootView = rootView;
    this.des = des;
    this.img = img;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeTypeLineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeTypeLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so a true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.layout_home_type_line_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeTypeLineItemBinding bind(@NonNull View rootView) {
    // Set before each lookup so the message after a break names the missing view, for example img
    // when des is found but img is not.
    int id;
    missingId: {
      id = R.id.des;
      TextView des = rootView.findViewById(id);
      if (des == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      // The cast requires the item root to be a LinearLayout.
      return new LayoutHomeTypeLineItemBinding((LinearLayout) rootView, des, img);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
