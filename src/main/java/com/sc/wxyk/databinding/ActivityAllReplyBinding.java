/*
 * Binds the activity_all_reply layout. inflate creates the view tree without attaching it and
 * attaches it only when asked. It then calls bind, which fetches the back image, the RecyclerView
 * and the BGARefreshLayout by ID. All three are required, and the first missing one stops the
 * lookup and raises a NullPointerException naming it.
 */
package com.sc.wxyk.databinding;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.sc.wxyk.R;

public final class ActivityAllReplyBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView allReplyBack;

  public final RecyclerView allReplyRecylcerView;

  public final BGARefreshLayout allReplyRefresh;

  private ActivityAllReplyBinding(LinearLayout rootView, ImageView allReplyBack,
      RecyclerView allReplyRecylcerView, BGARefreshLayout allReplyRefresh) {
    this.rootView = rootView;
    this.allReplyBack = allReplyBack;
    this.allReplyRecylcerView = allReplyRecylcerView;
    this.allReplyRefresh = allReplyRefresh;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityAllReplyBinding inflate(LayoutInflater inflater) {
    // Single-argument form for a standalone view: there is no parent, so nothing is attached and
    // no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  public static ActivityAllReplyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_all_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAllReplyBinding bind(View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // Lookups run in this order, so if several views are missing only the first one is reported,
      // starting with all_reply_back here.
      id = R.id.all_reply_back;
      ImageView allReplyBack = rootView.findViewById(id);
      if (allReplyBack == null) {
        break missingId;
      }

      id = R.id.all_reply_recylcerView;
      RecyclerView allReplyRecylcerView = rootView.findViewById(id);
      if (allReplyRecylcerView == null) {
        break missingId;
      }

      id = R.id.all_reply_refresh;
      BGARefreshLayout allReplyRefresh = rootView.findViewById(id);
      if (allReplyRefresh == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type fails here with
      // ClassCastException rather than with the missing-view error.
      return new ActivityAllReplyBinding((LinearLayout) rootView, allReplyBack,
          allReplyRecylcerView, allReplyRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
