/*
 * Binds the popup_classification_from_top layout to typed fields. inflate builds the tree from the
 * layout and hands the root to bind; bind finds a TextView, a ScrollView and a support-library
 * RecyclerView by id and keeps them with the root. Any missing id ends in an exception, so callers
 * get either a full binding or none.
 */
package com.sc.wxyk.databinding;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.sc.wxyk.R;

public final class PopupClassificationFromTopBinding implements ViewBinding {
  /**
   * The root must be a LinearLayout, because bind casts the view it receives to that type.
   */
  private final LinearLayout rootView;

  public final TextView allTv;

  public final ScrollView popupAnima;

  public final RecyclerView popupClassificationRecyclerView;

  private PopupClassificationFromTopBinding(LinearLayout rootView,
      TextView allTv, ScrollView popupAnima,
      RecyclerView popupClassificationRecyclerView) {
    this.rootView = rootView;
    this.allTv = allTv;
    this.popupAnima = popupAnima;
    this.popupClassificationRecyclerView = popupClassificationRecyclerView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PopupClassificationFromTopBinding inflate(LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  public static PopupClassificationFromTopBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root; it is then added to parent
    // only when asked, so a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.popup_classification_from_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopupClassificationFromTopBinding bind(View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      id = R.id.all_tv;
      TextView allTv = rootView.findViewById(id);
      if (allTv == null) {
        break missingId;
      }

      id = R.id.popup_anima;
      ScrollView popupAnima = rootView.findViewById(id);
      if (popupAnima == null) {
        break missingId;
      }

      // findViewById's result is cast to the declared type on assignment, so a view with this id
      // but another class throws ClassCastException rather than counting as missing.
      id = R.id.popup_classification_recyclerView;
      RecyclerView popupClassificationRecyclerView = rootView.findViewById(id);
      if (popupClassificationRecyclerView == null) {
        break missingId;
      }

      return new PopupClassificationFromTopBinding((LinearLayout) rootView, allTv, popupAnima,
          popupClassificationRecyclerView);
    }
    // Reached only through a break, with id holding the first of the three ids, in lookup order,
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
