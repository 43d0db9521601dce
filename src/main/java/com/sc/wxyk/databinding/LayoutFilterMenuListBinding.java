/*
 * Binds a list-screen layout whose LinearLayout root contains a FilterMenuView, a refresh layout,
 * a RecyclerView and a RelativeLayout named stateViewLayout. inflate creates the tree and
 * delegates to bind, which resolves the four children through findViewById. That call searches the
 * whole subtree, so each child may sit at any depth under the root. The binding exists only if all
 * four are found; otherwise the first missing one is named in a NullPointerException.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.sc.wxyk.R;
import com.sc.wxyk.widget.FilterMenuView;

public final class LayoutFilterMenuListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FilterMenuView filterMenuView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BGARefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout stateViewLayout;

  private LayoutFilterMenuListBinding(@NonNull LinearLayout rootView,
      @NonNull FilterMenuView filterMenuView, @NonNull RecyclerView recyclerView,
      @NonNull BGARefreshLayout refreshLayout, @NonNull RelativeLayout stateViewLayout) {
    this.rootView = rootView;
    this.filterMenuView = filterMenuView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.stateViewLayout = stateViewLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterMenuListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterMenuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, inflate returns the layout's own root, which bind then casts
    // to LinearLayout.
    View root = inflater.inflate(R.layout.layout_filter_menu_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterMenuListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // FilterMenuView is a project widget; the view under this ID must be of that type, or the
      // cast on assignment throws ClassCastException.
      id = R.id.filterMenuView;
      FilterMenuView filterMenuView = rootView.findViewById(id);
      if (filterMenuView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Here the refresh layout is a nested child, unlike LayoutFeedbackBinding, whose root is the
      // refresh layout, so it is found by ID like the others.
      id = R.id.refreshLayout;
      BGARefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.stateViewLayout;
      RelativeLayout stateViewLayout = rootView.findViewById(id);
      if (stateViewLayout == null) {
        break missingId;
      }

      // Construction happens only after all four lookups have passed; the root must be a
      // LinearLayout for the cast.
      return new LayoutFilterMenuListBinding((LinearLayout) rootView, filterMenuView, recyclerView,
          refreshLayout, stateViewLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
