/*
 * Binds the item_main_new_selected_course layout, with its RelativeLayout root and seven child
 * views. inflate builds the view tree, optionally adds it to a parent, and delegates to bind. bind
 * searches for the children in field order and either returns a complete binding or throws, naming
 * the first child it did not find. Because every field is final, the binding is fixed to one tree.
 */
package com.sc.wxyk.databinding;

import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sc.wxyk.R;

public final class ItemMainNewSelectedCourseBinding implements ViewBinding {
  /**
   * Kept private; outside code reaches it only through getRoot.
   */
  private final RelativeLayout rootView;

  public final View bottomLine;

  public final TextView buyCount;

  public final ImageView courseImg;

  public final TextView courseName;

  public final CardView imgCage;

  public final TextView oldPrice;

  public final TextView realPrice;

  private ItemMainNewSelectedCourseBinding(RelativeLayout rootView,
      View bottomLine, TextView buyCount, ImageView courseImg,
      TextView courseName, CardView imgCage, TextView oldPrice,
      TextView realPrice) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.buyCount = buyCount;
    this.courseImg = courseImg;
    this.courseName = courseName;
    this.imgCage = imgCage;
    this.oldPrice = oldPrice;
    this.realPrice = realPrice;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemMainNewSelectedCourseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMainNewSelectedCourseBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // inflate is called with attach false whatever the flag says, so the view returned is always
    // this layout's root, and the flag is honoured by the addView below.
    View root = inflater.inflate(R.layout.item_main_new_selected_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMainNewSelectedCourseBinding bind(View rootView) {
    int id;
    // Each branch sets id before calling findViewById, so the code after this block always knows
    // which lookup failed. For example, if courseImg is missing, the message names courseImg even
    // though bottomLine and buyCount were found.
    missingId: {
      id = R.id.bottomLine;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.buyCount;
      TextView buyCount = (TextView) rootView.findViewById(id);
      if (buyCount == null) {
        break missingId;
      }

      id = R.id.courseImg;
      ImageView courseImg = (ImageView) rootView.findViewById(id);
      if (courseImg == null) {
        break missingId;
      }

      id = R.id.courseName;
      TextView courseName = (TextView) rootView.findViewById(id);
      if (courseName == null) {
        break missingId;
      }

      id = R.id.imgCage;
      CardView imgCage = (CardView) rootView.findViewById(id);
      if (imgCage == null) {
        break missingId;
      }

      id = R.id.oldPrice;
      TextView oldPrice = (TextView) rootView.findViewById(id);
      if (oldPrice == null) {
        break missingId;
      }

      // realPrice is the last required view, so reaching the return means every one of the seven
      // was found.
      id = R.id.realPrice;
      TextView realPrice = (TextView) rootView.findViewById(id);
      if (realPrice == null) {
        break missingId;
      }

      // Casting the root fails if bind is given a view that is not a RelativeLayout.
      return new ItemMainNewSelectedCourseBinding((RelativeLayout) rootView, bottomLine, buyCount,
          courseImg, courseName, imgCage, oldPrice, realPrice);
    }
    // Builds a readable resource name from the failing ID; the view itself is reported, not its
    // index.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
