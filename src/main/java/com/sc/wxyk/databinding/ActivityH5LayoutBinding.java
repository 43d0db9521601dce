/*
 * Binds the activity_h5_layout layout, whose ConstraintLayout root holds a plain View, a
 * FrameLayout and a CommonWhiteTitleBar. bind resolves the three children by id and constructs the
 * binding only when all of them exist. The inflate overloads feed their freshly inflated root into
 * bind, and getRoot hands back the ConstraintLayout.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.FrameLayout;

import com.sc.wxyk.R;
import com.sc.wxyk.widget.CommonWhiteTitleBar;

public final class ActivityH5LayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so any view class carrying this id passes the lookup without a cast
   * failure.
   */
  @NonNull
  public final View h5DialogView;

  @NonNull
  public final FrameLayout h5RootView;

  @NonNull
  public final CommonWhiteTitleBar titleBar;

  private ActivityH5LayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View h5DialogView, @NonNull FrameLayout h5RootView,
      @NonNull CommonWhiteTitleBar titleBar) {
    this.rootView = rootView;
    this.h5DialogView = h5DialogView;
    this.h5RootView = h5RootView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityH5LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityH5LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the layout root. attachToParent true needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.activity_h5_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityH5LayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is updated before every lookup, so after a break it identifies the missing view. The
    // lookup order h5_dialog_view, h5_root_view, titleBar decides which one is reported when
    // several are absent.
    missingId: {
      id = R.id.h5_dialog_view;
      View h5DialogView = rootView.findViewById(id);
      if (h5DialogView == null) {
        break missingId;
      }

      id = R.id.h5_root_view;
      FrameLayout h5RootView = rootView.findViewById(id);
      if (h5RootView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CommonWhiteTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityH5LayoutBinding((ConstraintLayout) rootView, h5DialogView, h5RootView,
          titleBar);
    }
    // The numeric id becomes its resource name so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
