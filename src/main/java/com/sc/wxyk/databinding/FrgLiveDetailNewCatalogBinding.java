/*
 * Binds the frg_live_detail_new_catalog layout, whose only required child is a RecyclerView, to a
 * holder with that list and the LinearLayout root. inflate builds the tree, adds it to a parent
 * only when asked, and passes the root to bind.
 */
package com.sc.wxyk.databinding;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;

import com.sc.wxyk.R;

public final class FrgLiveDetailNewCatalogBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView recyclerView;

  private FrgLiveDetailNewCatalogBinding(LinearLayout rootView,
      RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FrgLiveDetailNewCatalogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FrgLiveDetailNewCatalogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frg_live_detail_new_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FrgLiveDetailNewCatalogBinding bind(View rootView) {
    // With a single required view no labelled block is needed: the null check throws at once and
    // names the id through its resource name.
    int id = R.id.recyclerView;
    RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
    if (recyclerView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Casting the root to LinearLayout throws ClassCastException if the layout's top view has
    // another type.
    return new FrgLiveDetailNewCatalogBinding((LinearLayout) rootView, recyclerView);
  }
}
