/*
 * Binds the dialog_check_in_layout layout, exposing its root LinearLayout and three required
 * TextViews through final fields. The inflate overloads create the views and delegate to bind.
 * bind looks up check_in_confirm_tv, check_in_day_tv and check_in_gold_tv in that order, then
 * either builds the instance or throws naming the first ID it could not find.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sc.wxyk.R;

public final class DialogCheckInLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView checkInConfirmTv;

  @NonNull
  public final TextView checkInDayTv;

  @NonNull
  public final TextView checkInGoldTv;

  private DialogCheckInLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView checkInConfirmTv, @NonNull TextView checkInDayTv,
      @NonNull TextView checkInGoldTv) {
    this.rootView = rootView;
    this.checkInConfirmTv = checkInConfirmTv;
    this.checkInDayTv = checkInDayTv;
    this.checkInGoldTv = checkInGoldTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckInLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root is neither attached nor given layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckInLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_check_in_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckInLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, on a break, it holds exactly the ID whose view
    // was null.
    missingId: {
      id = R.id.check_in_confirm_tv;
      TextView checkInConfirmTv = (TextView) rootView.findViewById(id);
      if (checkInConfirmTv == null) {
        break missingId;
      }

      id = R.id.check_in_day_tv;
      TextView checkInDayTv = (TextView) rootView.findViewById(id);
      if (checkInDayTv == null) {
        break missingId;
      }

      id = R.id.check_in_gold_tv;
      TextView checkInGoldTv = (TextView) rootView.findViewById(id);
      if (checkInGoldTv == null) {
        break missingId;
      }

      return new DialogCheckInLayoutBinding((LinearLayout) rootView, checkInConfirmTv, checkInDayTv,
          checkInGoldTv);
    }
    // The resource name lookup turns the numeric ID into a readable one for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
