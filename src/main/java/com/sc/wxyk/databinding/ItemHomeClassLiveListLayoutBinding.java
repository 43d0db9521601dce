/*
 * Builds and holds typed references to the views of the item_home_class_live_list_layout layout,
 * whose root is a RelativeLayout. The inflate overloads create the view tree from the layout
 * resource and pass its root to bind. bind looks up eleven child views by id and stores them in
 * public final fields; a caller may also call bind directly on a tree it inflated elsewhere.
 * Instances come only from bind, so each one holds all eleven views and none is null.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sc.wxyk.R;

public final class ItemHomeClassLiveListLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree; getRoot returns it, and it is also the view that bind searched for
   * the children.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView availableStock;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final LinearLayout centerCage;

  @NonNull
  public final TextView courseName;

  @NonNull
  public final ImageView headerImg;

  @NonNull
  public final CardView imgCage;

  @NonNull
  public final TextView limitDay;

  @NonNull
  public final TextView nodeNum;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final TextView openEndTime;

  @NonNull
  public final TextView realPrice;

  /**
   * Private so that instances come only from bind, after each view has been found; it stores the
   * references as given without checking them.
   */
  private ItemHomeClassLiveListLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView availableStock, @NonNull View bottomLine,
      @NonNull LinearLayout centerCage, @NonNull TextView courseName,
      @NonNull ImageView headerImg, @NonNull CardView imgCage, @NonNull TextView limitDay,
      @NonNull TextView nodeNum, @NonNull TextView oldPrice, @NonNull TextView openEndTime,
      @NonNull TextView realPrice) {
    this.rootView = rootView;
    this.availableStock = availableStock;
    this.bottomLine = bottomLine;
    this.centerCage = centerCage;
    this.courseName = courseName;
    this.headerImg = headerImg;
    this.imgCage = imgCage;
    this.limitDay = limitDay;
    this.nodeNum = nodeNum;
    this.oldPrice = oldPrice;
    this.openEndTime = openEndTime;
    this.realPrice = realPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeClassLiveListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeClassLiveListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent without adding it; the add happens below only when asked. With a null parent the
    // root's layout attributes have no params to go into.
    View root = inflater.inflate(R.layout.item_home_class_live_list_layout, parent, false);
    // If attachToParent is true and parent is null, this throws NullPointerException, so callers
    // that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeClassLiveListLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Each lookup sets id first, so a break leaves id naming the first missing view. The checks
    // run in field order, so with both courseName and realPrice absent the error reports
    // courseName.
    missingId: {
      id = R.id.availableStock;
      TextView availableStock = rootView.findViewById(id);
      if (availableStock == null) {
        break missingId;
      }

      id = R.id.bottomLine;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.centerCage;
      LinearLayout centerCage = rootView.findViewById(id);
      if (centerCage == null) {
        break missingId;
      }

      id = R.id.courseName;
      TextView courseName = rootView.findViewById(id);
      if (courseName == null) {
        break missingId;
      }

      id = R.id.headerImg;
      ImageView headerImg = rootView.findViewById(id);
      if (headerImg == null) {
        break missingId;
      }

      id = R.id.imgCage;
      CardView imgCage = rootView.findViewById(id);
      if (imgCage == null) {
        break missingId;
      }

      id = R.id.limitDay;
      TextView limitDay = rootView.findViewById(id);
      if (limitDay == null) {
        break missingId;
      }

      id = R.id.nodeNum;
      TextView nodeNum = rootView.findViewById(id);
      if (nodeNum == null) {
        break missingId;
      }

      id = R.id.oldPrice;
      TextView oldPrice = rootView.findViewById(id);
      if (oldPrice == null) {
        break missingId;
      }

      id = R.id.openEndTime;
      TextView openEndTime = rootView.findViewById(id);
      if (openEndTime == null) {
        break missingId;
      }

      id = R.id.realPrice;
      TextView realPrice = rootView.findViewById(id);
      if (realPrice == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new ItemHomeClassLiveListLayoutBinding((RelativeLayout) rootView, availableStock,
          bottomLine, centerCage, courseName, headerImg, imgCage, limitDay, nodeNum, oldPrice,
          openEndTime, realPrice);
    }
    // Turns the numeric id into its full resource name, of the form package:id/entry, so the
    // message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
