/*
 * Binds the activity_catalog_download_item_final layout: a RelativeLayout root holding container,
 * name, path and status views plus an included layout wrapped in a nested LineBinding. bind checks
 * container, line, name, path and status in that order. It builds the binding only when all five
 * are present.
 */
package com.sc.wxyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sc.wxyk.R;

public final class ActivityCatalogDownloadItemFinalBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final LinearLayout container;

  /**
   * A nested binding for the included layout, not a plain view, so callers reach its children
   * through its own fields.
   */
  public final LineBinding line;

  public final TextView name;

  public final TextView path;

  public final TextView status;

  private ActivityCatalogDownloadItemFinalBinding(RelativeLayout rootView,
      LinearLayout container, LineBinding line, TextView name,
      TextView path, TextView status) {
    this.rootView = rootView;
    this.container = container;
    this.line = line;
    this.name = name;
    this.path = path;
    this.status = status;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityCatalogDownloadItemFinalBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCatalogDownloadItemFinalBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_catalog_download_item_final, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityCatalogDownloadItemFinalBinding bind(View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.line;
      // Looked up as a plain View because LineBinding.bind takes the included root and builds its
      // own binding from it.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }
      // Built before the remaining lookups, so an exception from LineBinding.bind surfaces before
      // name, path or status are checked.
      LineBinding binding_line = LineBinding.bind(line);

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.path;
      TextView path = rootView.findViewById(id);
      if (path == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      return new ActivityCatalogDownloadItemFinalBinding((RelativeLayout) rootView, container,
          binding_line, name, path, status);
    }
    // If path is missing, container and line have already passed, id is R.id.path, and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
