/*
 * Wraps the live-detail feedback layout, whose only bound view is its LinearLayout root; no
 * children are looked up by ID.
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

public final class FragmentLiveDetailFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentLiveDetailFeedbackBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveDetailFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveDetailFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the flag decides attachment, then bind wraps the same root.
    View root = inflater.inflate(R.layout.fragment_live_detail_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveDetailFeedbackBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation before the cast, which
    // still throws ClassCastException for a root that is not a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentLiveDetailFeedbackBinding((LinearLayout) rootView);
  }
}
