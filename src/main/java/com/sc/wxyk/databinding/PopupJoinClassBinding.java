/*
 * Gives typed access to the views of the popup_join_class layout: a LinearLayout root with a
 * dismiss area, a card, a title and two text options. The two inflate overloads create the tree
 * and pass it to bind. bind resolves five children by ID in a fixed order and returns the binding,
 * or throws a NullPointerException naming the first ID it could not find. Fields are final and set
 * once in the private constructor, so a binding always holds the views of exactly one inflated
 * tree.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sc.wxyk.R;

public final class PopupJoinClassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout clickToDismiss;

  @NonNull
  public final TextView exitNo;

  @NonNull
  public final TextView exitYes;

  @NonNull
  public final CardView groupPopCardView;

  @NonNull
  public final TextView title;

  private PopupJoinClassBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout clickToDismiss, @NonNull TextView exitNo, @NonNull TextView exitYes,
      @NonNull CardView groupPopCardView, @NonNull TextView title) {
    this.rootView = rootView;
    this.clickToDismiss = clickToDismiss;
    this.exitNo = exitNo;
    this.exitYes = exitYes;
    this.groupPopCardView = groupPopCardView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupJoinClassBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: with no parent, the root's layout params are not resolved against a
    // container and the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupJoinClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_join_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupJoinClassBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so when a check breaks out of this block it still holds
    // the ID that was null, and the message below can name it.
    missingId: {
      id = R.id.click_to_dismiss;
      RelativeLayout clickToDismiss = rootView.findViewById(id);
      if (clickToDismiss == null) {
        break missingId;
      }

      id = R.id.exit_no;
      TextView exitNo = rootView.findViewById(id);
      if (exitNo == null) {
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

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new PopupJoinClassBinding((LinearLayout) rootView, clickToDismiss, exitNo, exitYes,
          groupPopCardView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
