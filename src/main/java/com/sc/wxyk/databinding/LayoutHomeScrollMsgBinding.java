/*
 * Binds the scrolling-message layout: a LinearLayout root and a single VerticalTextview child
 * named broadcast. inflate builds the tree and calls bind, which looks up that one child and
 * throws with its resource name if it is missing.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;

import com.sc.wxyk.R;
import com.sc.wxyk.widget.VerticalTextview;

public final class LayoutHomeScrollMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VerticalTextview broadcast;

  private LayoutHomeScrollMsgBinding(@NonNull LinearLayout rootView,
      @NonNull VerticalTextview broadcast) {
    this.rootView = rootView;
    this.broadcast = broadcast;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeScrollMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeScrollMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so with attachToParent true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.layout_home_scroll_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeScrollMsgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.broadcast;
      // findViewById casts to VerticalTextview, so a view of a different class under this ID
      // throws ClassCastException rather than reaching the break.
      VerticalTextview broadcast = rootView.findViewById(id);
      if (broadcast == null) {
        break missingId;
      }

      return new LayoutHomeScrollMsgBinding((LinearLayout) rootView, broadcast);
    }
    // Reached only through the break, where id still holds R.id.broadcast.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
