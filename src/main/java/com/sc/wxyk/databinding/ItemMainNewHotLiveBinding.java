/*
 * Binds the item_main_new_hot_live layout's thirteen views to typed, final fields. A row is
 * created through inflate, or bind is called on a view tree that already exists. bind is the only
 * place lookups happen. It checks the twelve children one at a time and either returns a complete
 * binding or throws for the first child it cannot find. The finished binding is read-only, and
 * callers write text and images straight into its public views.
 */
package com.sc.wxyk.databinding;

import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sc.wxyk.R;

public final class ItemMainNewHotLiveBinding implements ViewBinding {
  /**
   * The root is returned by getRoot but is not looked up by ID; bind uses the view it was given.
   */
  private final RelativeLayout rootView;

  public final View bottomLine;

  public final TextView buyCount;

  public final ImageView courseImg;

  public final TextView courseName;

  public final CardView imgCage;

  public final TextView monthDay;

  public final TextView oldPrice;

  public final TextView realPrice;

  public final LinearLayout timeContent;

  public final TextView timeDes;

  public final TextView timeHour;

  public final TextView timeMinute;

  private ItemMainNewHotLiveBinding(RelativeLayout rootView, View bottomLine,
      TextView buyCount, ImageView courseImg, TextView courseName,
      CardView imgCage, TextView monthDay, TextView oldPrice,
      TextView realPrice, LinearLayout timeContent, TextView timeDes,
      TextView timeHour, TextView timeMinute) {
    // Stores references only; by the time this runs, bind has already proved every argument
    // non-null.
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.buyCount = buyCount;
    this.courseImg = courseImg;
    this.courseName = courseName;
    this.imgCage = imgCage;
    this.monthDay = monthDay;
    this.oldPrice = oldPrice;
    this.realPrice = realPrice;
    this.timeContent = timeContent;
    this.timeDes = timeDes;
    this.timeHour = timeHour;
    this.timeMinute = timeMinute;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemMainNewHotLiveBinding inflate(LayoutInflater inflater) {
    // Shortcut for inflating a detached row; the caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  public static ItemMainNewHotLiveBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent, which may be null, is used only for layout params here; attaching happens below
    // so that the returned binding still wraps this layout's own root.
    View root = inflater.inflate(R.layout.item_main_new_hot_live, parent, false);
    // A null parent combined with true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMainNewHotLiveBinding bind(View rootView) {
    int id;
    // The labeled block acts as a single exit for every failure, so the error-building code is
    // written once. For example, if buyCount is absent, the break leaves id equal to
    // R.id.buyCount, and the message names that view.
    missingId: {
      // The order of assignments here fixes which view is blamed when several are missing:
      // bottomLine is checked first and timeMinute last.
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

      id = R.id.monthDay;
      TextView monthDay = (TextView) rootView.findViewById(id);
      if (monthDay == null) {
        break missingId;
      }

      id = R.id.oldPrice;
      TextView oldPrice = (TextView) rootView.findViewById(id);
      if (oldPrice == null) {
        break missingId;
      }

      id = R.id.realPrice;
      TextView realPrice = (TextView) rootView.findViewById(id);
      if (realPrice == null) {
        break missingId;
      }

      id = R.id.timeContent;
      // timeContent is a LinearLayout while its neighbours are TextViews; a view with this ID of
      // any other class fails the cast.
      LinearLayout timeContent = (LinearLayout) rootView.findViewById(id);
      if (timeContent == null) {
        break missingId;
      }

      id = R.id.timeDes;
      TextView timeDes = (TextView) rootView.findViewById(id);
      if (timeDes == null) {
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

      // Reached only after all twelve lookups succeed; the root cast needs a RelativeLayout.
      return new ItemMainNewHotLiveBinding((RelativeLayout) rootView, bottomLine, buyCount,
          courseImg, courseName, imgCage, monthDay, oldPrice, realPrice, timeContent, timeDes,
          timeHour, timeMinute);
    }
    // getResourceName may itself throw if the ID is not known to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException rather than a checked exception, so callers are not
    // forced to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
