/*
 * Binds the dialog_back_watch layout, whose root FrameLayout holds one required RecyclerView.
 * inflate builds the tree and passes its root to bind. bind finds the list by ID and wraps both in
 * an instance, or throws if the list is absent.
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

import com.sc.wxyk.R;

public final class DialogBackWatchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private DialogBackWatchBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBackWatchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_width and layout_height attributes are not turned into
    // layout params, and the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBackWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_back_watch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBackWatchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new DialogBackWatchBinding((FrameLayout) rootView, recyclerView);
    }
    // Reached only when the recyclerView lookup returns null. The resource name lets the message
    // name that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
