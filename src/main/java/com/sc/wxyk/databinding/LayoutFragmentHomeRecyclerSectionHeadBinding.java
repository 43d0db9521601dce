/*
 * Binds a section-header layout: a FrameLayout root with a LinearLayout named more and a text view
 * named name. inflate builds the layout and passes its root to bind, which checks both children
 * and builds the binding only when both exist.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sc.wxyk.R;

public final class LayoutFragmentHomeRecyclerSectionHeadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Held as a LinearLayout, so the view under this ID must be one, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final LinearLayout more;

  @NonNull
  public final TextView name;

  private LayoutFragmentHomeRecyclerSectionHeadBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout more, @NonNull TextView name) {
    this.rootView = rootView;
    this.more = more;
    this.name = name;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragmentHomeRecyclerSectionHeadBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentHomeRecyclerSectionHeadBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is this layout's FrameLayout root, which bind
    // requires.
    View root = inflater.inflate(R.layout.layout_fragment_home_recycler_section_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragmentHomeRecyclerSectionHeadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If both children are missing, only more is reported, since it is looked up first.
      id = R.id.more;
      LinearLayout more = rootView.findViewById(id);
      if (more == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new LayoutFragmentHomeRecyclerSectionHeadBinding((FrameLayout) rootView, more, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
