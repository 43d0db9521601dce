/*
 * Binds the popup_binding layout, whose root is a LinearLayout, to references for one relative
 * layout, two text views and a card. inflate builds the tree, and bind resolves the four IDs in
 * order. bind returns a binding only if all four are present and otherwise throws, naming the
 * first one missing.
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

public final class PopupBindingBinding implements ViewBinding {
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

  /**
   * Only bind calls this, passing four views it has already confirmed are non-null.
   */
  private PopupBindingBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout clickToDismiss, @NonNull TextView exitNo, @NonNull TextView exitYes,
      @NonNull CardView groupPopCardView) {
    this.rootView = rootView;
    this.clickToDismiss = clickToDismiss;
    this.exitNo = exitNo;
    this.exitYes = exitYes;
    this.groupPopCardView = groupPopCardView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBindingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching; the root's own layout params are lost.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes this return the layout root that bind expects, not
    // parent.
    View root = inflater.inflate(R.layout.popup_binding, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBindingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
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

      // The last lookup, so a missing card is reported only if the other three were found.
      id = R.id.group_pop_card_view;
      CardView groupPopCardView = rootView.findViewById(id);
      if (groupPopCardView == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new PopupBindingBinding((LinearLayout) rootView, clickToDismiss, exitNo, exitYes,
          groupPopCardView);
    }
    // If exit_yes is the first missing view, id holds R.id.exit_yes and the message ends in its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
