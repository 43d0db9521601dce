/*
 * Binds the popup_clear_cache layout to typed fields. The inflate overloads create the view tree
 * and route its root into bind, which resolves four children by id and keeps them, with the root,
 * in final public fields. A binding is only built once every lookup succeeds; the first failed
 * lookup ends in a NullPointerException naming the absent id.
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

public final class PopupClearCacheBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout to fill this, so a different root element in the
   * layout causes ClassCastException.
   */
  private final LinearLayout rootView;

  public final TextView clearNo;

  public final TextView clearYes;

  public final RelativeLayout clickToDismiss;

  public final CardView groupPopCardView;

  private PopupClearCacheBinding(LinearLayout rootView, TextView clearNo,
      TextView clearYes, RelativeLayout clickToDismiss,
      CardView groupPopCardView) {
    this.rootView = rootView;
    this.clearNo = clearNo;
    this.clearYes = clearYes;
    this.clickToDismiss = clickToDismiss;
    this.groupPopCardView = groupPopCardView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PopupClearCacheBinding inflate(LayoutInflater inflater) {
    // Shortcut for a detached root: no parent, nothing added.
    return inflate(inflater, null, false);
  }

  public static PopupClearCacheBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, not the
    // parent, which is what bind expects; attaching, if requested, follows and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.popup_clear_cache, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopupClearCacheBinding bind(View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    // Ids are checked in the order clear_no, clear_yes, click_to_dismiss, group_pop_card_view; if
    // clear_yes and group_pop_card_view are both absent, clear_yes is the one reported.
    missingId: {
      id = R.id.clear_no;
      TextView clearNo = rootView.findViewById(id);
      if (clearNo == null) {
        break missingId;
      }

      id = R.id.clear_yes;
      TextView clearYes = rootView.findViewById(id);
      if (clearYes == null) {
        break missingId;
      }

      id = R.id.click_to_dismiss;
      RelativeLayout clickToDismiss = rootView.findViewById(id);
      if (clickToDismiss == null) {
        break missingId;
      }

      id = R.id.group_pop_card_view;
      CardView groupPopCardView = rootView.findViewById(id);
      if (groupPopCardView == null) {
        break missingId;
      }

      return new PopupClearCacheBinding((LinearLayout) rootView, clearNo, clearYes,
          clickToDismiss, groupPopCardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
