/*
 * Gives access to a back image and a title text, the two required children of the
 * toolbar_public_title_no_line layout, which is rooted in a FrameLayout. inflate builds the tree
 * unattached, adds it to parent only on request, and passes the root to bind. bind finds both
 * views or throws a NullPointerException naming the first missing id.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.sc.wxyk.R;

public final class ToolbarPublicTitleNoLineBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView mainTopBack;

  @NonNull
  public final TextView mainTopTitle;

  private ToolbarPublicTitleNoLineBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView mainTopBack, @NonNull TextView mainTopTitle) {
    this.rootView = rootView;
    this.mainTopBack = mainTopBack;
    this.mainTopTitle = mainTopTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarPublicTitleNoLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarPublicTitleNoLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the FrameLayout root, not parent, is returned; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.toolbar_public_title_no_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarPublicTitleNoLineBinding bind(@NonNull View rootView) {
    // On the first missing view, id is left naming it for the error below.
    int id;
    missingId: {
      // mainTopBack is checked first, so when both views are absent the error names mainTopBack.
      id = R.id.mainTopBack;
      ImageView mainTopBack = rootView.findViewById(id);
      if (mainTopBack == null) {
        break missingId;
      }

      id = R.id.mainTopTitle;
      TextView mainTopTitle = rootView.findViewById(id);
      if (mainTopTitle == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a FrameLayout.
      return new ToolbarPublicTitleNoLineBinding((FrameLayout) rootView, mainTopBack, mainTopTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
