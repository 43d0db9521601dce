/*
 * Binds the popup_delete layout: inflate creates the view tree from that layout and bind resolves
 * four required children (the dismiss area, the exit_no and exit_yes texts and the card) into
 * final public fields of one instance, whose root is a LinearLayout. Each lookup must succeed in
 * turn; the first miss aborts binding with a NullPointerException naming that id.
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

public final class PopupDeleteBinding implements ViewBinding {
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

  private PopupDeleteBinding(@NonNull LinearLayout rootView,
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
  public static PopupDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams; with attachToRoot false the returned view is
    // this layout's root, which is what bind must receive.
    View root = inflater.inflate(R.layout.popup_delete, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDeleteBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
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

      id = R.id.group_pop_card_view;
      CardView groupPopCardView = rootView.findViewById(id);
      if (groupPopCardView == null) {
        break missingId;
      }

      // Reached only after all four lookups return non-null views; the root must be a LinearLayout
      // or the cast fails.
      return new PopupDeleteBinding((LinearLayout) rootView, clickToDismiss, exitNo, exitYes,
          groupPopCardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
