/*
 * Binds the activity_my_member_opened layout, whose LinearLayout root must contain one
 * RecyclerView with id recordRecyclerView. inflate creates the layout and delegates to bind, and
 * ActivityMyMemberBinding calls bind directly on its included memberOpened view.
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

/**
 * 使用 ViewBinding

 */
public final class ActivityMyMemberOpenedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recordRecyclerView;

  private ActivityMyMemberOpenedBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recordRecyclerView) {
    this.rootView = rootView;
    this.recordRecyclerView = recordRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyMemberOpenedBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach; the root is left detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyMemberOpenedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_member_opened, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyMemberOpenedBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view leaves the block with its id.
    int id;
    missingId: {
      // With only one required child, a failure here always names recordRecyclerView.
      id = R.id.recordRecyclerView;
      RecyclerView recordRecyclerView = rootView.findViewById(id);
      if (recordRecyclerView == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; a different root type throws
      // ClassCastException rather than the missing-view error.
      return new ActivityMyMemberOpenedBinding((LinearLayout) rootView, recordRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
