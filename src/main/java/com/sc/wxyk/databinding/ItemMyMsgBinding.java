/*
 * Binds the item_my_msg layout, under a LinearLayout root, to five child views, including a
 * CheckBox and an ExpandableTextView from an outside library. inflate builds the view tree and
 * delegates to bind, which looks up each child by ID and throws for the first one missing. The
 * finished binding keeps final references for a caller to fill and read.
 */
package com.sc.wxyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sc.wxyk.R;

import me.chensir.expandabletextview.ExpandableTextView;

public final class ItemMyMsgBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Its class comes from the expandabletextview library, so the layout must declare a view of that
   * class under this ID.
   */
  public final ExpandableTextView expandTextView;

  public final CheckBox itemMsgCkb;

  public final TextView msgDate;

  public final ImageView msgIsRead;

  public final TextView msgType;

  private ItemMyMsgBinding(LinearLayout rootView,
      ExpandableTextView expandTextView, CheckBox itemMsgCkb,
      TextView msgDate, ImageView msgIsRead, TextView msgType) {
    this.rootView = rootView;
    this.expandTextView = expandTextView;
    this.itemMsgCkb = itemMsgCkb;
    this.msgDate = msgDate;
    this.msgIsRead = msgIsRead;
    this.msgType = msgType;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemMyMsgBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMyMsgBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; adding it to the parent is a separate step
    // below.
    View root = inflater.inflate(R.layout.item_my_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMyMsgBinding bind(View rootView) {
    int id;
    missingId: {
      // These IDs are snake_case while the fields are camelCase, so a search for a field name such
      // as msgDate would not find the view.
      id = R.id.expand_text_view;
      // If the view found under this ID is not an ExpandableTextView, the cast throws
      // ClassCastException before the null check runs.
      ExpandableTextView expandTextView = (ExpandableTextView) rootView.findViewById(id);
      if (expandTextView == null) {
        break missingId;
      }

      id = R.id.item_msg_ckb;
      CheckBox itemMsgCkb = (CheckBox) rootView.findViewById(id);
      if (itemMsgCkb == null) {
        break missingId;
      }

      id = R.id.msg_date;
      TextView msgDate = (TextView) rootView.findViewById(id);
      if (msgDate == null) {
        break missingId;
      }

      id = R.id.msg_is_read;
      ImageView msgIsRead = (ImageView) rootView.findViewById(id);
      if (msgIsRead == null) {
        break missingId;
      }

      id = R.id.msg_type;
      TextView msgType = (TextView) rootView.findViewById(id);
      if (msgType == null) {
        break missingId;
      }

      // Every one of the five children was found; the root must be a LinearLayout for this cast.
      return new ItemMyMsgBinding((LinearLayout) rootView, expandTextView, itemMsgCkb, msgDate,
          msgIsRead, msgType);
    }
    // The resource name gives the snake_case ID, for example msg_type, of the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
