/*
 * Binds the live-interactive layout, a LinearLayout root with a class RecyclerView. Both inflate
 * methods end in bind, which looks up the list by ID and exposes the root twice, as the private
 * rootView and as the public liveInteractiveContent.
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

import com.sc.wxyk.R;

public final class FragmentLiveInteractiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView classRecyclerView;

  /**
   * Same object as the root returned by getRoot, not a separate child.
   */
  @NonNull
  public final LinearLayout liveInteractiveContent;

  private FragmentLiveInteractiveBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView classRecyclerView, @NonNull LinearLayout liveInteractiveContent) {
    this.rootView = rootView;
    this.classRecyclerView = classRecyclerView;
    this.liveInteractiveContent = liveInteractiveContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveInteractiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveInteractiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_live_interactive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveInteractiveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only the list is looked up; if it is missing the block breaks with id set to
      // R.id.classRecyclerView.
      id = R.id.classRecyclerView;
      RecyclerView classRecyclerView = rootView.findViewById(id);
      if (classRecyclerView == null) {
        break missingId;
      }

      // No lookup is needed because the root itself is this view; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout liveInteractiveContent = (LinearLayout) rootView;

      return new FragmentLiveInteractiveBinding((LinearLayout) rootView, classRecyclerView,
          liveInteractiveContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
