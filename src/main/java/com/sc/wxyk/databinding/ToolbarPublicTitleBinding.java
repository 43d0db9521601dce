/*
 * Wraps the toolbar_public_title layout, rooted in a FrameLayout, and binds its one required
 * child, a plain View with id mainTopLine. inflate builds the tree and passes the root to bind,
 * which throws a NullPointerException naming the id if that view is absent.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.FrameLayout;

import com.sc.wxyk.R;

public final class ToolbarPublicTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View mainTopLine;

  private ToolbarPublicTitleBinding(@NonNull FrameLayout rootView, @NonNull View mainTopLine) {
    this.rootView = rootView;
    this.mainTopLine = mainTopLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarPublicTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarPublicTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_public_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarPublicTitleBinding bind(@NonNull View rootView) {
    // With a single required view, the check is done inline rather than through a labeled block;
    // the id is kept in a variable so the error can name it.
    int id = R.id.mainTopLine;
    View mainTopLine = rootView.findViewById(id);
    if (mainTopLine == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ToolbarPublicTitleBinding((FrameLayout) rootView, mainTopLine);
  }
}
