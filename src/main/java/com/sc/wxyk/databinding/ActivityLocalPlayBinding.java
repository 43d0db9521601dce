/*
 * Binds the activity_local_play layout and exposes only its LinearLayout root, because no child
 * views are bound. inflate builds the tree and passes its root to bind, which rejects null and
 * casts it.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;

import com.sc.wxyk.R;

public final class ActivityLocalPlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityLocalPlayBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocalPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocalPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches, so attachToParent set to true needs a non-null parent
    // for the addView below.
    View root = inflater.inflate(R.layout.activity_local_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocalPlayBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only thing that rejects a null root before
    // the cast; the message names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityLocalPlayBinding((LinearLayout) rootView);
  }
}
