/*
 * Binds the activity_micro_room_list layout and exposes only its LinearLayout root, since no child
 * views are bound. inflate builds the tree and passes the root to bind, which rejects null and
 * then casts it.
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

public final class ActivityMicroRoomListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityMicroRoomListBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMicroRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMicroRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root layout parameters for that
    // parent. The branch below attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_micro_room_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMicroRoomListBinding bind(@NonNull View rootView) {
    // This null check is the only validation before the cast, because nothing else is looked up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityMicroRoomListBinding((LinearLayout) rootView);
  }
}
