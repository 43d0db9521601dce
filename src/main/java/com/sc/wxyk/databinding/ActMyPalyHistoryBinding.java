/*
 * Binds the act_my_paly_history layout, which has a BGARefreshLayout, a RelativeLayout state view
 * and a RecyclerView, each found by id. The root LinearLayout is exposed again as
 * llLiveListActivity. inflate builds the tree and hands it to bind. bind returns a binding only
 * when all three lookups succeed and otherwise throws a NullPointerException naming the first
 * missing id.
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
import android.widget.RelativeLayout;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.sc.wxyk.R;

public final class ActMyPalyHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BGARefreshLayout courseListRefresh;

  @NonNull
  public final RelativeLayout courseListStateView;

  @NonNull
  public final LinearLayout llLiveListActivity;

  @NonNull
  public final RecyclerView recPlau;

  private ActMyPalyHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull BGARefreshLayout courseListRefresh, @NonNull RelativeLayout courseListStateView,
      @NonNull LinearLayout llLiveListActivity, @NonNull RecyclerView recPlau) {
    this.rootView = rootView;
    this.courseListRefresh = courseListRefresh;
    this.courseListStateView = courseListStateView;
    this.llLiveListActivity = llLiveListActivity;
    this.recPlau = recPlau;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMyPalyHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMyPalyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout params to the root without the inflater attaching it. The
    // addView below attaches it explicitly and requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.act_my_paly_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMyPalyHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // A failed lookup breaks out of this block to the throw, with id left at the view that was not
    // found.
    missingId: {
      id = R.id.courseList_refresh;
      BGARefreshLayout courseListRefresh = (BGARefreshLayout) rootView.findViewById(id);
      if (courseListRefresh == null) {
        break missingId;
      }

      id = R.id.course_list_stateView;
      RelativeLayout courseListStateView = (RelativeLayout) rootView.findViewById(id);
      if (courseListStateView == null) {
        break missingId;
      }

      // The root itself serves as llLiveListActivity, with no lookup, so id is not updated here. A
      // root that is not a LinearLayout throws ClassCastException at this cast rather than the
      // missing-id error.
      LinearLayout llLiveListActivity = (LinearLayout) rootView;

      id = R.id.rec_plau;
      RecyclerView recPlau = (RecyclerView) rootView.findViewById(id);
      if (recPlau == null) {
        break missingId;
      }

      return new ActMyPalyHistoryBinding((LinearLayout) rootView, courseListRefresh,
          courseListStateView, llLiveListActivity, recPlau);
    }
    // Example: if both views before it exist but rec_plau does not, id still holds R.id.rec_plau,
    // and that resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
