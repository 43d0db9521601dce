/*
 * Turns one inflated row layout into a holder of five TextView fields plus its LinearLayout root.
 * inflate creates the tree and forwards the root to bind. bind resolves each view by id in a fixed
 * order and fails fast on the first one absent. The fields are final, so a binding stays tied to
 * the one view tree it was built from.
 */
package com.sc.wxyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sc.wxyk.R;

public final class EaringItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agentName;

  @NonNull
  public final TextView courseName;

  @NonNull
  public final TextView incomeDate;

  @NonNull
  public final TextView incomePrice;

  @NonNull
  public final TextView tv1;

  private EaringItemBinding(@NonNull LinearLayout rootView, @NonNull TextView agentName,
      @NonNull TextView courseName, @NonNull TextView incomeDate, @NonNull TextView incomePrice,
      @NonNull TextView tv1) {
    this.rootView = rootView;
    this.agentName = agentName;
    this.courseName = courseName;
    this.incomeDate = incomeDate;
    this.incomePrice = incomePrice;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaringItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaringItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root the parent's LayoutParams
    // but leaves it detached. The inflated view itself comes back.
    View root = inflater.inflate(R.layout.earing_item, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent. A null parent
      // here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaringItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null. If course_name is missing,
      // income_date, income_price and tv_1 are never searched.
      id = R.id.agent_name;
      TextView agentName = rootView.findViewById(id);
      if (agentName == null) {
        break missingId;
      }

      id = R.id.course_name;
      TextView courseName = rootView.findViewById(id);
      if (courseName == null) {
        break missingId;
      }

      id = R.id.income_date;
      TextView incomeDate = rootView.findViewById(id);
      if (incomeDate == null) {
        break missingId;
      }

      id = R.id.income_price;
      TextView incomePrice = rootView.findViewById(id);
      if (incomePrice == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed. Otherwise bind throws
      // ClassCastException instead of the missing-view error.
      return new EaringItemBinding((LinearLayout) rootView, agentName, courseName, incomeDate,
          incomePrice, tv1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
