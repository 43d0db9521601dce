/*
 * Wraps the act_live_list_new layout, whose root is its only exposed view. inflate creates the
 * view tree and hands it to bind. bind casts that root to LinearLayout and stores the same object
 * twice, as rootView and as llLiveListActivity.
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

/**
 * 直播列表界面
 */
public final class ActLiveListNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLiveListActivity;

  private ActLiveListNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLiveListActivity) {
    this.rootView = rootView;
    this.llLiveListActivity = llLiveListActivity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLiveListNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLiveListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false, so the inflater can take the root's layout params from it
    // without attaching it. The explicit addView below does the attaching, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.act_live_list_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLiveListNewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast directly rather than searched, so a root that is not a LinearLayout fails
    // here with ClassCastException.
    LinearLayout llLiveListActivity = (LinearLayout) rootView;

    return new ActLiveListNewBinding((LinearLayout) rootView, llLiveListActivity);
  }
}
