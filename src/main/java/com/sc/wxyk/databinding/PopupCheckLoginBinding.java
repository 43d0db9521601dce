/*
 * Binds the popup_check_login layout to typed fields. The inflate overloads build the view tree
 * from that layout and pass its root to bind, which finds three children by id and stores them
 * with the root in an immutable holder. Because bind throws on any absent id, a returned binding
 * never holds a null field.
 */
package com.sc.wxyk.databinding;

import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sc.wxyk.R;

public final class PopupCheckLoginBinding implements ViewBinding {
  /**
   * Set from the view handed to bind, which is cast to LinearLayout, so a layout with another root
   * type fails there with ClassCastException.
   */
  private final LinearLayout rootView;

  public final RelativeLayout clickToDismiss;

  public final TextView exitYes;

  public final CardView groupPopCardView;

  private PopupCheckLoginBinding(LinearLayout rootView,
      RelativeLayout clickToDismiss, TextView exitYes,
      CardView groupPopCardView) {
    this.rootView = rootView;
    this.clickToDismiss = clickToDismiss;
    this.exitYes = exitYes;
    this.groupPopCardView = groupPopCardView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PopupCheckLoginBinding inflate(LayoutInflater inflater) {
    // With a null parent and no attaching, the root comes back detached for the caller to place.
    return inflate(inflater, null, false);
  }

  public static PopupCheckLoginBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new root rather than the parent; attaching
    // is done by hand below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.popup_check_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopupCheckLoginBinding bind(View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      id = R.id.click_to_dismiss;
      RelativeLayout clickToDismiss = rootView.findViewById(id);
      if (clickToDismiss == null) {
        break missingId;
      }

      id = R.id.exit_yes;
      TextView exitYes = rootView.findViewById(id);
      if (exitYes == null) {
        break missingId;
      }

      id = R.id.group_pop_card_view;
      CardView groupPopCardView = rootView.findViewById(id);
      if (groupPopCardView == null) {
        break missingId;
      }

      return new PopupCheckLoginBinding((LinearLayout) rootView, clickToDismiss, exitYes,
          groupPopCardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
