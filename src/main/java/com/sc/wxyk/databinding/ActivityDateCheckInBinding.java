/*
 * Wraps the activity_date_check_in layout: a FrameLayout root holding a MonthPager from the
 * calendar library, five text and image views, a plain View and a RelativeLayout. inflate always
 * routes through bind, which searches the ids in a fixed order. It either builds the holder or
 * throws, naming the first missing id, so a returned instance has no null fields.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ldf.calendar.view.MonthPager;
import com.sc.wxyk.R;

public final class ActivityDateCheckInBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MonthPager calendarView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView daysCount;

  @NonNull
  public final TextView daysNum;

  @NonNull
  public final TextView goCheckIn;

  @NonNull
  public final ImageView mainTopBack;

  /**
   * Declared as a plain View, so a view of any class with the noScroll id satisfies the lookup.
   */
  @NonNull
  public final View noScroll;

  @NonNull
  public final RelativeLayout stateView;

  private ActivityDateCheckInBinding(@NonNull FrameLayout rootView,
      @NonNull MonthPager calendarView, @NonNull TextView dateText, @NonNull TextView daysCount,
      @NonNull TextView daysNum, @NonNull TextView goCheckIn, @NonNull ImageView mainTopBack,
      @NonNull View noScroll, @NonNull RelativeLayout stateView) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.dateText = dateText;
    this.daysCount = daysCount;
    this.daysNum = daysNum;
    this.goCheckIn = goCheckIn;
    this.mainTopBack = mainTopBack;
    this.noScroll = noScroll;
    this.stateView = stateView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDateCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDateCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; the next step does the attaching
    // and needs that parent to be non-null.
    View root = inflater.inflate(R.layout.activity_date_check_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDateCheckInBinding bind(@NonNull View rootView) {
    int id;
    // Ids are tried from calendarView through stateView; if, for example, daysNum and stateView
    // are both absent, the search stops at daysNum and the message names it.
    missingId: {
      id = R.id.calendarView;
      // findViewById searches the root and its descendants; if the view found under this id is of
      // another class, the assignment fails with a ClassCastException instead of taking the
      // missing-id path.
      MonthPager calendarView = rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.daysCount;
      TextView daysCount = rootView.findViewById(id);
      if (daysCount == null) {
        break missingId;
      }

      id = R.id.daysNum;
      TextView daysNum = rootView.findViewById(id);
      if (daysNum == null) {
        break missingId;
      }

      id = R.id.goCheckIn;
      TextView goCheckIn = rootView.findViewById(id);
      if (goCheckIn == null) {
        break missingId;
      }

      id = R.id.mainTopBack;
      ImageView mainTopBack = rootView.findViewById(id);
      if (mainTopBack == null) {
        break missingId;
      }

      id = R.id.noScroll;
      View noScroll = rootView.findViewById(id);
      if (noScroll == null) {
        break missingId;
      }

      id = R.id.stateView;
      RelativeLayout stateView = rootView.findViewById(id);
      if (stateView == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new ActivityDateCheckInBinding((FrameLayout) rootView, calendarView, dateText,
          daysCount, daysNum, goCheckIn, mainTopBack, noScroll, stateView);
    }
    // The numeric id is turned into its resource name so the message names the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
