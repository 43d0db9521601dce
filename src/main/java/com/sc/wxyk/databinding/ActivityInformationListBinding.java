/*
 * Binds the activity_information_list layout: a LinearLayout root with two LinearLayouts, an
 * ImageView, two RecyclerViews and a BGARefreshLayout from the cn.bingoogolapple refresh library.
 * Each inflate overload inflates the layout and calls bind. bind finds all six children by id and
 * constructs the binding only once every one resolves. The public final fields then give fixed
 * access to those views, and getRoot returns the root LinearLayout.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.sc.wxyk.R;

public final class ActivityInformationListBinding implements ViewBinding {
  /**
   * Set by bind from a cast of the view it received, so that view must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allLin;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout nodata;

  @NonNull
  public final RecyclerView recDatalist;

  @NonNull
  public final RecyclerView recTypelist;

  @NonNull
  public final BGARefreshLayout refresh;

  private ActivityInformationListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allLin, @NonNull ImageView ivBack, @NonNull LinearLayout nodata,
      @NonNull RecyclerView recDatalist, @NonNull RecyclerView recTypelist,
      @NonNull BGARefreshLayout refresh) {
    this.rootView = rootView;
    this.allLin = allLin;
    this.ivBack = ivBack;
    this.nodata = nodata;
    this.recDatalist = recDatalist;
    this.recTypelist = recTypelist;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInformationListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with attachToParent false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInformationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout root is what bind sees. When attachToParent is
    // true, addView needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_information_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInformationListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup first records its id, so after a break id names the missing view. The order is
    // all_lin, iv_back, nodata, rec_datalist, rec_typelist, refresh, and only the first missing
    // one is reported.
    missingId: {
      id = R.id.all_lin;
      LinearLayout allLin = rootView.findViewById(id);
      if (allLin == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.nodata;
      LinearLayout nodata = rootView.findViewById(id);
      if (nodata == null) {
        break missingId;
      }

      id = R.id.rec_datalist;
      RecyclerView recDatalist = rootView.findViewById(id);
      if (recDatalist == null) {
        break missingId;
      }

      id = R.id.rec_typelist;
      // recTypelist uses its own id; if it shared rec_datalist's id, findViewById would return the
      // same first match for both fields.
      RecyclerView recTypelist = rootView.findViewById(id);
      if (recTypelist == null) {
        break missingId;
      }

      id = R.id.refresh;
      // The lookup result is cast to BGARefreshLayout, so another class under this id throws
      // ClassCastException.
      BGARefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, matching the type getRoot declares.
      return new ActivityInformationListBinding((LinearLayout) rootView, allLin, ivBack, nodata,
          recDatalist, recTypelist, refresh);
    }
    // getResourceName turns the stored id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
