/*
 * Binds the course list card layout, item_course_list, exposing its four child views as final
 * fields. The inflate overloads load the layout and pass the root to bind. bind looks up buy
 * count, image, name and price in that order and constructs the binding only when all four are
 * present. The first missing id ends binding with a NullPointerException carrying its name. The
 * root must be a CardView.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.TextView;

import com.sc.wxyk.R;

public final class ItemCourseListBinding implements ViewBinding {
  /**
   * Typed as CardView because the layout root is cast to it in bind; getRoot returns it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView buyNum;

  @NonNull
  public final ImageView courseImg;

  @NonNull
  public final TextView courseName;

  @NonNull
  public final TextView coursePrice;

  /**
   * Private, so instances come only from bind after every view was found.
   */
  private ItemCourseListBinding(@NonNull CardView rootView, @NonNull TextView buyNum,
      @NonNull ImageView courseImg, @NonNull TextView courseName, @NonNull TextView coursePrice) {
    this.rootView = rootView;
    this.buyNum = buyNum;
    this.courseImg = courseImg;
    this.courseName = courseName;
    this.coursePrice = coursePrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the card comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is done by the next lines, and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_course_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If buyNum is missing, binding stops right away with id still at R.id.buyNum, and courseImg
      // is never looked up.
      id = R.id.buyNum;
      TextView buyNum = rootView.findViewById(id);
      if (buyNum == null) {
        break missingId;
      }

      id = R.id.courseImg;
      ImageView courseImg = rootView.findViewById(id);
      if (courseImg == null) {
        break missingId;
      }

      id = R.id.courseName;
      TextView courseName = rootView.findViewById(id);
      if (courseName == null) {
        break missingId;
      }

      id = R.id.coursePrice;
      TextView coursePrice = rootView.findViewById(id);
      if (coursePrice == null) {
        break missingId;
      }

      // The CardView cast throws ClassCastException if the root has another type.
      return new ItemCourseListBinding((CardView) rootView, buyNum, courseImg, courseName,
          coursePrice);
    }
    // Runs only after a break. It turns the remembered int id into a readable resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
