/*
 * Gives typed access to the views of the subord_item layout. Either inflate overload builds the
 * view tree and hands its root to bind. bind looks up seven required children by id and stores
 * them in final fields, and getRoot returns the root itself. A layout missing any of those ids
 * makes bind throw a NullPointerException naming the first absent id. A root that is not a
 * LinearLayout fails the cast in bind.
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

public final class SubordItemBinding implements ViewBinding {
  /**
   * Root view of the layout as passed to bind, after the cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agentName;

  @NonNull
  public final TextView agentNum;

  @NonNull
  public final TextView courseName;

  @NonNull
  public final TextView incomeDate;

  @NonNull
  public final TextView incomePrice;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final ImageView underReview;

  private SubordItemBinding(@NonNull LinearLayout rootView, @NonNull TextView agentName,
      @NonNull TextView agentNum, @NonNull TextView courseName, @NonNull TextView incomeDate,
      @NonNull TextView incomePrice, @NonNull TextView tv1, @NonNull ImageView underReview) {
    this.rootView = rootView;
    this.agentName = agentName;
    this.agentNum = agentNum;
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
  public static SubordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: no parent is used for layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root rather than parent, which
    // bind needs; parent still supplies the root's LayoutParams. Attaching happens by hand below,
    // so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.subord_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubordItemBinding bind(@NonNull View rootView) {
    // On the first missing view, id is left naming it for the error below.
    int id;
    missingId: {
      id = R.id.agent_name;
      // findViewById checks the root and searches all of its descendants, so the view is found at
      // any depth in the tree.
      TextView agentName = rootView.findViewById(id);
      if (agentName == null) {
        break missingId;
      }

      id = R.id.agent_num;
      TextView agentNum = rootView.findViewById(id);
      if (agentNum == null) {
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
      ImageView underReview = rootView.findViewById(id);
      if (underReview == null) {
        break missingId;
      }

      return new SubordItemBinding((LinearLayout) rootView, agentName, agentNum, courseName,
          incomeDate, incomePrice, tv1, underReview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
