/*
 * Binds the fragment_class_hot_list layout, whose FrameLayout root holds two LinearLayouts, two
 * TextViews, a RecyclerView and a BGARefreshLayout. inflate creates the tree and passes it to
 * bind. bind resolves six ids in order and throws, naming the first one not found.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.sc.wxyk.R;

public final class FragmentClassHotListBinding implements ViewBinding {
  /**
   * Held as a FrameLayout, and getRoot returns that type, so the layout's root element must be a
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout classHotEmptyLayout;

  @NonNull
  public final TextView classHotGoBuy;

  @NonNull
  public final RecyclerView classHotList;

  @NonNull
  public final TextView classHotNickName;

  @NonNull
  public final BGARefreshLayout classHotRefresh;

  @NonNull
  public final LinearLayout nodataLin;

  private FragmentClassHotListBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout classHotEmptyLayout, @NonNull TextView classHotGoBuy,
      @NonNull RecyclerView classHotList, @NonNull TextView classHotNickName,
      @NonNull BGARefreshLayout classHotRefresh, @NonNull LinearLayout nodataLin) {
    this.rootView = rootView;
    this.classHotEmptyLayout = classHotEmptyLayout;
    this.classHotGoBuy = classHotGoBuy;
    this.classHotList = classHotList;
    this.classHotNickName = classHotNickName;
    this.classHotRefresh = classHotRefresh;
    this.nodataLin = nodataLin;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassHotListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassHotListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the FrameLayout root; a non-null parent only
    // lends layout params, and attaching happens below when asked.
    View root = inflater.inflate(R.layout.fragment_class_hot_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassHotListBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.class_hot_empty_layout;
      LinearLayout classHotEmptyLayout = rootView.findViewById(id);
      if (classHotEmptyLayout == null) {
        break missingId;
      }

      id = R.id.class_hot_go_buy;
      TextView classHotGoBuy = rootView.findViewById(id);
      if (classHotGoBuy == null) {
        break missingId;
      }

      id = R.id.class_hot_list;
      RecyclerView classHotList = rootView.findViewById(id);
      if (classHotList == null) {
        break missingId;
      }

      id = R.id.class_hot_nick_name;
      TextView classHotNickName = rootView.findViewById(id);
      if (classHotNickName == null) {
        break missingId;
      }

      // Unlike the all-list binding, the BGARefreshLayout here is a child found by id, so a
      // missing refresh layout is reported by name.
      id = R.id.class_hot_refresh;
      BGARefreshLayout classHotRefresh = rootView.findViewById(id);
      if (classHotRefresh == null) {
        break missingId;
      }

      // nodata_lin is checked last; if it and an earlier id are both absent, only the earlier one
      // is reported.
      id = R.id.nodata_lin;
      LinearLayout nodataLin = rootView.findViewById(id);
      if (nodataLin == null) {
        break missingId;
      }

      // The root is cast to FrameLayout unchecked; a root of another type throws
      // ClassCastException after every lookup succeeds.
      return new FragmentClassHotListBinding((FrameLayout) rootView, classHotEmptyLayout,
          classHotGoBuy, classHotList, classHotNickName, classHotRefresh, nodataLin);
    }
    // For a missing class_hot_go_buy, the message ends in id/class_hot_go_buy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
