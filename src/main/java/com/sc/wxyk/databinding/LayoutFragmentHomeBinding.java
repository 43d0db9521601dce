/*
 * Binds the home fragment layout: a RelativeLayout root holding a RecyclerView and an included
 * history section. The included section is found as a plain View and then bound by
 * LayoutFragmentHomeHistoryBinding.bind, so historyView exposes that section's own typed children.
 * Any missing view, here or inside the included section, stops binding with a
 * NullPointerException.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;

import com.sc.wxyk.R;

public final class LayoutFragmentHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutFragmentHomeHistoryBinding historyView;

  @NonNull
  public final RecyclerView recView;

  private LayoutFragmentHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutFragmentHomeHistoryBinding historyView, @NonNull RecyclerView recView) {
    this.rootView = rootView;
    this.historyView = historyView;
    this.recView = recView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.historyView;
      // The included section's root must carry the historyView ID in this tree; its type is
      // checked only later, by the nested bind's cast.
      View historyView = rootView.findViewById(id);
      if (historyView == null) {
        break missingId;
      }
      // The nested bind runs before recView is looked up, so a missing child inside the history
      // section throws from that call with the child's ID, and the recView lookup never runs.
      LayoutFragmentHomeHistoryBinding binding_historyView = LayoutFragmentHomeHistoryBinding.bind(historyView);

      id = R.id.recView;
      RecyclerView recView = rootView.findViewById(id);
      if (recView == null) {
        break missingId;
      }

      // The stored historyView is the nested binding object, not the raw included view.
      return new LayoutFragmentHomeBinding((RelativeLayout) rootView, binding_historyView, recView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
