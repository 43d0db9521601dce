/*
 * Binds custom_day_check_in, a FrameLayout holding a date TextView, two ImageViews for a maker and
 * a selected background, and a plain View for today's background. inflate hands the tree to bind.
 * bind resolves the four children in order and returns an instance only when all are present.
 * Otherwise it throws with the name of the first missing id.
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
import android.widget.TextView;

import com.sc.wxyk.R;

public final class CustomDayCheckInBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView maker;

  @NonNull
  public final ImageView selectedBackground;

  /**
   * Typed as View, so bind accepts any view class carrying this id.
   */
  @NonNull
  public final View todayBackground;

  private CustomDayCheckInBinding(@NonNull FrameLayout rootView, @NonNull TextView date,
      @NonNull ImageView maker, @NonNull ImageView selectedBackground,
      @NonNull View todayBackground) {
    this.rootView = rootView;
    this.date = date;
    this.maker = maker;
    this.selectedBackground = selectedBackground;
    this.todayBackground = todayBackground;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDayCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDayCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent lends layout params. Attaching, when requested,
    // uses addView and throws a NullPointerException on a null parent.
    View root = inflater.inflate(R.layout.custom_day_check_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDayCheckInBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go date, maker, selected background, today background. A null leaves the block with
    // id naming that view.
    missingId: {
      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.maker;
      ImageView maker = rootView.findViewById(id);
      if (maker == null) {
        break missingId;
      }

      id = R.id.selected_background;
      ImageView selectedBackground = rootView.findViewById(id);
      if (selectedBackground == null) {
        break missingId;
      }

      id = R.id.today_background;
      View todayBackground = rootView.findViewById(id);
      if (todayBackground == null) {
        break missingId;
      }

      // All four views were found. The cast requires a FrameLayout root.
      return new CustomDayCheckInBinding((FrameLayout) rootView, date, maker, selectedBackground,
          todayBackground);
    }
    // Names the missing id in package:type/entry form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
