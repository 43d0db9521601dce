/*
 * Binds the fragment_class_all_list layout, whose root is itself a BGARefreshLayout holding a
 * RecyclerView. inflate builds the tree and passes it to bind, which looks up one child id and
 * throws if it is absent.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.sc.wxyk.R;

public final class FragmentClassAllListBinding implements ViewBinding {
  @NonNull
  private final BGARefreshLayout rootView;

  @NonNull
  public final RecyclerView classAllList;

  @NonNull
  public final BGARefreshLayout classAllRefresh;

  private FragmentClassAllListBinding(@NonNull BGARefreshLayout rootView,
      @NonNull RecyclerView classAllList, @NonNull BGARefreshLayout classAllRefresh) {
    this.rootView = rootView;
    this.classAllList = classAllList;
    this.classAllRefresh = classAllRefresh;
  }

  @Override
  @NonNull
  public BGARefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassAllListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static FragmentClassAllListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_class_all_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassAllListBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.class_all_list;
      RecyclerView classAllList = rootView.findViewById(id);
      if (classAllList == null) {
        break missingId;
      }

      // The refresh layout is the root, not a child, so no id lookup is made for it;
      // classAllRefresh and the rootView field refer to the same object.
      BGARefreshLayout classAllRefresh = (BGARefreshLayout) rootView;

      // A root of another type fails this cast with ClassCastException instead of the missing-view
      // exception.
      return new FragmentClassAllListBinding((BGARefreshLayout) rootView, classAllList,
          classAllRefresh);
    }
    // Only class_all_list can reach this point, since it is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
