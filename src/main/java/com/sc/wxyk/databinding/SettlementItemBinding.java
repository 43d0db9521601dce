/*
 * Binds the settlement_item layout, giving typed access to its LinearLayout root, five TextViews
 * and one ImageView. Either inflate overload creates the tree and hands it to bind. bind checks
 * each of the six ids in declaration order and builds the binding only when all are found.
 * Otherwise it throws a NullPointerException with the resource name of the first one missing, so
 * no field of a returned binding is null.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sc.wxyk.R;

public final class SettlementItemBinding implements ViewBinding {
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

  /**
   * The field name tv1 comes from the resource id tv_1 with its underscore dropped.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final ImageView underReview;

  /**
   * Private; bind is the only caller and passes only views it has already null-checked.
   */
  private SettlementItemBinding(@NonNull LinearLayout rootView, @NonNull TextView agentName,
      @NonNull TextView courseName, @NonNull TextView incomeDate, @NonNull TextView incomePrice,
      @NonNull TextView tv1, @NonNull ImageView underReview) {
    this.rootView = rootView;
    this.agentName = agentName;
    this.courseName = courseName;
    this.incomeDate = incomeDate;
    this.incomePrice = incomePrice;
    this.tv1 = tv1;
    this.underReview = underReview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettlementItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettlementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation; attaching is done
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.settlement_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettlementItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if agent_name and course_name are found but income_date is missing, id is
    // R.id.income_date at the break, the message names it, and income_price, tv_1 and under_review
    // are not looked up.
    missingId: {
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

      id = R.id.under_review;
      // The result is cast to ImageView on assignment; a view of another type under this id throws
      // ClassCastException.
      ImageView underReview = rootView.findViewById(id);
      if (underReview == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout for this cast to succeed.
      return new SettlementItemBinding((LinearLayout) rootView, agentName, courseName, incomeDate,
          incomePrice, tv1, underReview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
