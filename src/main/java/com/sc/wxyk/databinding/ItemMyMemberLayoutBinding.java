/*
 * Binds the item_my_member_layout row to its three TextViews under a RelativeLayout root. inflate
 * creates the row and hands the root to bind. bind checks the three TextViews in order and throws
 * for the first one it cannot find.
 */
package com.sc.wxyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sc.wxyk.R;

public final class ItemMyMemberLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot with its concrete RelativeLayout type.
   */
  private final RelativeLayout rootView;

  public final TextView memberName;

  public final TextView recordDate;

  public final TextView recordPrice;

  private ItemMyMemberLayoutBinding(RelativeLayout rootView,
      TextView memberName, TextView recordDate, TextView recordPrice) {
    this.rootView = rootView;
    this.memberName = memberName;
    this.recordDate = recordDate;
    this.recordPrice = recordPrice;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemMyMemberLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMyMemberLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, so the return value is this row's root even when a parent is
    // given.
    View root = inflater.inflate(R.layout.item_my_member_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMyMemberLayoutBinding bind(View rootView) {
    int id;
    // id is set just before each search, so a failed search leaves id naming that view. The checks
    // run memberName, recordDate, recordPrice, and the first one missing is reported.
    missingId: {
      id = R.id.memberName;
      TextView memberName = (TextView) rootView.findViewById(id);
      if (memberName == null) {
        break missingId;
      }

      id = R.id.recordDate;
      TextView recordDate = (TextView) rootView.findViewById(id);
      if (recordDate == null) {
        break missingId;
      }

      id = R.id.recordPrice;
      TextView recordPrice = (TextView) rootView.findViewById(id);
      if (recordPrice == null) {
        break missingId;
      }

      // All three lookups succeeded; the root is cast to RelativeLayout and stored along with
      // them.
      return new ItemMyMemberLayoutBinding((RelativeLayout) rootView, memberName, recordDate,
          recordPrice);
    }
    // Resolves the failing ID to a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
