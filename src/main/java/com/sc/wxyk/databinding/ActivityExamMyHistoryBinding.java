/*
 * Holds typed references to ten views of the activity_exam_my_history layout under a LinearLayout
 * root: a RecyclerView, a BGARefreshLayout, and several LinearLayout, TextView and ImageView
 * children, one of them with the id popTarget. inflate builds the tree and passes it to bind. bind
 * looks up each id in turn and either returns a binding whose fields are all non-null or throws
 * naming the first id not found. The fields are final, so a binding stays tied to the one tree it
 * was bound to, and a new tree needs a new bind call.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.sc.wxyk.R;

public final class ActivityExamMyHistoryBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot with the narrower LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView examHistoryOrderArrow;

  @NonNull
  public final LinearLayout examHistoryOrderLayout;

  @NonNull
  public final TextView examHistoryOrderTv;

  /**
   * Uses the support-library RecyclerView, so callers must pair it with support-library adapters
   * and layout managers.
   */
  @NonNull
  public final RecyclerView examHistoryRecyclerView;

  /**
   * Typed as the bingoogolapple BGARefreshLayout, so callers reach its refresh API without
   * casting.
   */
  @NonNull
  public final BGARefreshLayout examHistoryRefresh;

  @NonNull
  public final RelativeLayout examHistoryStateView;

  @NonNull
  public final ImageView examHistoryTypeImg;

  @NonNull
  public final LinearLayout examHistoryTypeLayout;

  @NonNull
  public final TextView examHistoryTypeTv;

  @NonNull
  public final LinearLayout popTarget;

  /**
   * Private so only bind can construct an instance, after all ten views are found.
   */
  private ActivityExamMyHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView examHistoryOrderArrow, @NonNull LinearLayout examHistoryOrderLayout,
      @NonNull TextView examHistoryOrderTv, @NonNull RecyclerView examHistoryRecyclerView,
      @NonNull BGARefreshLayout examHistoryRefresh, @NonNull RelativeLayout examHistoryStateView,
      @NonNull ImageView examHistoryTypeImg, @NonNull LinearLayout examHistoryTypeLayout,
      @NonNull TextView examHistoryTypeTv, @NonNull LinearLayout popTarget) {
    this.rootView = rootView;
    this.examHistoryOrderArrow = examHistoryOrderArrow;
    this.examHistoryOrderLayout = examHistoryOrderLayout;
    this.examHistoryOrderTv = examHistoryOrderTv;
    this.examHistoryRecyclerView = examHistoryRecyclerView;
    this.examHistoryRefresh = examHistoryRefresh;
    this.examHistoryStateView = examHistoryStateView;
    this.examHistoryTypeImg = examHistoryTypeImg;
    this.examHistoryTypeLayout = examHistoryTypeLayout;
    this.examHistoryTypeTv = examHistoryTypeTv;
    this.popTarget = popTarget;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamMyHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent, so the root is neither given container
    // layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamMyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the layout root; attaching is done by hand
    // afterwards so bind still receives that root.
    View root = inflater.inflate(R.layout.activity_exam_my_history, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamMyHistoryBinding bind(@NonNull View rootView) {
    int id;
    // findViewById searches rootView and its descendants and returns the first match. If a layout
    // reused an id, the first match in tree order would be bound.
    missingId: {
      id = R.id.exam_history_order_arrow;
      ImageView examHistoryOrderArrow = rootView.findViewById(id);
      if (examHistoryOrderArrow == null) {
        break missingId;
      }

      id = R.id.exam_history_order_layout;
      LinearLayout examHistoryOrderLayout = rootView.findViewById(id);
      if (examHistoryOrderLayout == null) {
        break missingId;
      }

      id = R.id.exam_history_order_tv;
      TextView examHistoryOrderTv = rootView.findViewById(id);
      if (examHistoryOrderTv == null) {
        break missingId;
      }

      id = R.id.exam_history_recyclerView;
      RecyclerView examHistoryRecyclerView = rootView.findViewById(id);
      if (examHistoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.exam_history_refresh;
      BGARefreshLayout examHistoryRefresh = rootView.findViewById(id);
      if (examHistoryRefresh == null) {
        break missingId;
      }

      id = R.id.exam_history_stateView;
      RelativeLayout examHistoryStateView = rootView.findViewById(id);
      if (examHistoryStateView == null) {
        break missingId;
      }

      id = R.id.exam_history_type_img;
      ImageView examHistoryTypeImg = rootView.findViewById(id);
      if (examHistoryTypeImg == null) {
        break missingId;
      }

      id = R.id.exam_history_type_layout;
      LinearLayout examHistoryTypeLayout = rootView.findViewById(id);
      if (examHistoryTypeLayout == null) {
        break missingId;
      }

      id = R.id.exam_history_type_tv;
      TextView examHistoryTypeTv = rootView.findViewById(id);
      if (examHistoryTypeTv == null) {
        break missingId;
      }

      id = R.id.popTarget;
      LinearLayout popTarget = rootView.findViewById(id);
      if (popTarget == null) {
        break missingId;
      }

      // The LinearLayout cast assumes the layout root has that type; otherwise ClassCastException
      // is thrown here instead of the missing-view message.
      return new ActivityExamMyHistoryBinding((LinearLayout) rootView, examHistoryOrderArrow,
          examHistoryOrderLayout, examHistoryOrderTv, examHistoryRecyclerView, examHistoryRefresh,
          examHistoryStateView, examHistoryTypeImg, examHistoryTypeLayout, examHistoryTypeTv,
          popTarget);
    }
    // Only reached via a break. For example, if the first four lookups succeed and
    // exam_history_refresh is absent, id is R.id.exam_history_refresh and the message reads
    // "Missing required view with ID: " followed by that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
