/*
 * Binds the activity_history_live layout. Its LinearLayout root holds a LinearLayout calendar
 * container, a CalendarLayout and a CalendarView from the com.haibin.calendarview library, a
 * RecyclerView and another LinearLayout. inflate creates the views and always passes them through
 * bind. bind requires all five ids to resolve before the private constructor runs. Because the
 * fields are final and set once, a binding keeps pointing at the view tree it was built from.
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

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.sc.wxyk.R;

public final class ActivityHistoryLiveBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the view it was given, so that view must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout calendarContent;

  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final RecyclerView historyRecyclerview;

  @NonNull
  public final LinearLayout historyStateView;

  private ActivityHistoryLiveBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout calendarContent, @NonNull CalendarLayout calendarLayout,
      @NonNull CalendarView calendarView, @NonNull RecyclerView historyRecyclerview,
      @NonNull LinearLayout historyStateView) {
    this.rootView = rootView;
    this.calendarContent = calendarContent;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.historyRecyclerview = historyRecyclerview;
    this.historyStateView = historyStateView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the returned view is the layout's own root; attaching happens
    // afterwards through addView when requested. A null parent with attachToParent true throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.activity_history_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryLiveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every lookup first writes its id, so a break leaves the failing id behind for the message.
    // Lookups run in field order, so calendarContent is reported before later missing views.
    missingId: {
      id = R.id.calendarContent;
      LinearLayout calendarContent = rootView.findViewById(id);
      if (calendarContent == null) {
        break missingId;
      }

      id = R.id.calendarLayout;
      CalendarLayout calendarLayout = rootView.findViewById(id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.history_recyclerview;
      // The result is cast to RecyclerView, so a view of another class under this id throws
      // ClassCastException instead of a missing-view error.
      RecyclerView historyRecyclerview = rootView.findViewById(id);
      if (historyRecyclerview == null) {
        break missingId;
      }

      id = R.id.history_state_view;
      LinearLayout historyStateView = rootView.findViewById(id);
      if (historyStateView == null) {
        break missingId;
      }

      return new ActivityHistoryLiveBinding((LinearLayout) rootView, calendarContent,
          calendarLayout, calendarView, historyRecyclerview, historyStateView);
    }
    // Reached only by a break. getResourceName turns the stored id into a readable name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
