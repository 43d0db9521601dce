/*
 * Wraps R.layout.item_search_flow_layout_tv, whose whole tree is a single TextView. The root is
 * therefore the only view exposed, and bind performs no id lookups.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.TextView;

import com.sc.wxyk.R;

public final class ItemSearchFlowLayoutTvBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemSearchFlowLayoutTvBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchFlowLayoutTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchFlowLayoutTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_flow_layout_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchFlowLayoutTvBinding bind(@NonNull View rootView) {
    // With no child to find, this explicit check is the only guard in bind. A root that is not a
    // TextView fails on the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemSearchFlowLayoutTvBinding((TextView) rootView);
  }
}
