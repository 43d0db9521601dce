/*
 * Binds the fragment_class_my_list layout to typed fields. Either inflate builds the view tree and
 * hands it to bind, or a caller passes an existing root straight to bind. bind looks up each
 * required child by id in a fixed order and throws NullPointerException naming the first one it
 * cannot find. Once an instance is built, its root and children stay fixed, because every field is
 * final and set only in the private constructor.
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

public final class FragmentClassMyListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout classEmptyLayout;

  @NonNull
  public final TextView classGoBuy;

  @NonNull
  public final FrameLayout classMyLayout;

  @NonNull
  public final RecyclerView classMyList;

  @NonNull
  public final BGARefreshLayout classMyRefresh;

  @NonNull
  public final TextView classNickName;

  @NonNull
  public final LinearLayout nodataLin;

  private FragmentClassMyListBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout classEmptyLayout, @NonNull TextView classGoBuy,
      @NonNull FrameLayout classMyLayout, @NonNull RecyclerView classMyList,
      @NonNull BGARefreshLayout classMyRefresh, @NonNull TextView classNickName,
      @NonNull LinearLayout nodataLin) {
    this.rootView = rootView;
    this.classEmptyLayout = classEmptyLayout;
    this.classGoBuy = classGoBuy;
    this.classMyLayout = classMyLayout;
    this.classMyList = classMyList;
    this.classMyRefresh = classMyRefresh;
    this.classNickName = classNickName;
    this.nodataLin = nodataLin;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassMyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassMyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater use it for layout parameters, while false keeps it from
    // attaching; the add is done just below, so addView runs only when asked. With attachToParent
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_class_my_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassMyListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so when a lookup returns null the break leaves this block with
    // id still naming the failed view. For example, a tree without class_go_buy leaves the block
    // with id equal to R.id.class_go_buy.
    missingId: {
      id = R.id.class_empty_layout;
      LinearLayout classEmptyLayout = rootView.findViewById(id);
      if (classEmptyLayout == null) {
        break missingId;
      }

      id = R.id.class_go_buy;
      TextView classGoBuy = rootView.findViewById(id);
      if (classGoBuy == null) {
        break missingId;
      }

      // The root itself is used here instead of a lookup, so classMyLayout and rootView are the
      // same object and no id check applies. A root that is not a FrameLayout throws
      // ClassCastException.
      FrameLayout classMyLayout = (FrameLayout) rootView;

      id = R.id.class_my_list;
      RecyclerView classMyList = rootView.findViewById(id);
      if (classMyList == null) {
        break missingId;
      }

      id = R.id.class_my_refresh;
      BGARefreshLayout classMyRefresh = rootView.findViewById(id);
      if (classMyRefresh == null) {
        break missingId;
      }

      id = R.id.class_nick_name;
      TextView classNickName = rootView.findViewById(id);
      if (classNickName == null) {
        break missingId;
      }

      id = R.id.nodata_lin;
      LinearLayout nodataLin = rootView.findViewById(id);
      if (nodataLin == null) {
        break missingId;
      }

      return new FragmentClassMyListBinding((FrameLayout) rootView, classEmptyLayout, classGoBuy,
          classMyLayout, classMyList, classMyRefresh, classNickName, nodataLin);
    }
    // getResourceName returns the full name in package:type/entry form, so the message names the
    // view, as in com.sc.wxyk:id/class_go_buy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
