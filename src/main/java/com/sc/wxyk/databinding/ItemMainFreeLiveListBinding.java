/*
 * Holds typed references to the views of the item_main_free_live_list layout, so a caller can fill
 * one list row without repeated lookups. Either inflate overload builds the layout and passes its
 * root to bind. bind finds each required child by ID, and the private constructor only stores what
 * bind found. All fields are final, so a binding stays tied to the one view tree it was built
 * from.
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

public final class ItemMainFreeLiveListBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  private final RelativeLayout rootView;

  public final View bottomLine;

  public final ImageView courseImg;

  public final TextView courseName;

  public final CardView imgCage;

  public final TextView liveStatus;

  public final TextView monthDay;

  public final TextView timeHour;

  public final TextView timeMinute;

  private ItemMainFreeLiveListBinding(RelativeLayout rootView, View bottomLine,
      ImageView courseImg, TextView courseName, CardView imgCage,
      TextView liveStatus, TextView monthDay, TextView timeHour,
      TextView timeMinute) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.courseImg = courseImg;
    this.courseName = courseName;
    this.imgCage = imgCage;
    this.liveStatus = liveStatus;
    this.monthDay = monthDay;
    this.timeHour = timeHour;
    this.timeMinute = timeMinute;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemMainFreeLiveListBinding inflate(LayoutInflater inflater) {
    // With a null parent, the inflater builds no layout params for the root, so the layout_
    // attributes on the XML root are dropped until some parent assigns params.
    return inflate(inflater, null, false);
  }

  public static ItemMainFreeLiveListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attaching is done by hand just below. Passing
    // parent still lets the inflater build matching layout params for the root.
    View root = inflater.inflate(R.layout.item_main_free_live_list, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMainFreeLiveListBinding bind(View rootView) {
    int id;
    // id is set before each search, so when a break leaves this block, id holds the first view
    // that was not found. The searches run in field order and stop at the first absence, so only
    // one missing view is reported.
    missingId: {
      id = R.id.bottomLine;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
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

      id = R.id.liveStatus;
      TextView liveStatus = (TextView) rootView.findViewById(id);
      if (liveStatus == null) {
        break missingId;
      }

      id = R.id.monthDay;
      TextView monthDay = (TextView) rootView.findViewById(id);
      if (monthDay == null) {
        break missingId;
      }

      id = R.id.timeHour;
      TextView timeHour = (TextView) rootView.findViewById(id);
      if (timeHour == null) {
        break missingId;
      }

      id = R.id.timeMinute;
      TextView timeMinute = (TextView) rootView.findViewById(id);
      if (timeMinute == null) {
        break missingId;
      }

      // Throws ClassCastException if bind is handed a root that is not a RelativeLayout; a found
      // child of the wrong class fails the same way at its own cast.
      return new ItemMainFreeLiveListBinding((RelativeLayout) rootView, bottomLine, courseImg,
          courseName, imgCage, liveStatus, monthDay, timeHour, timeMinute);
    }
    // Turns the numeric ID into its resource name, in the form package:id/name, so the error names
    // the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
