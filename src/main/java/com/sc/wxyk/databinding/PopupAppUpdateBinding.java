/*
 * Binds the popup_app_update layout, which has a LinearLayout root. It keeps typed references to a
 * card, two relative layouts, an inner LinearLayout, a close image and three text views. bind
 * looks up eight IDs under the root in a fixed order, and the first one it cannot find is reported
 * in a NullPointerException. It reuses the activation_card_view, activation_pop_view and
 * click_to_dismiss IDs also found in the activation popup. Each binding searches only beneath its
 * own root, so the shared IDs resolve to views of this layout.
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

public final class PopupAppUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView activationCardView;

  @NonNull
  public final RelativeLayout activationPopView;

  @NonNull
  public final TextView appUpdateMsg;

  @NonNull
  public final RelativeLayout clickToDismiss;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final ImageView updateClose;

  @NonNull
  public final TextView updateNo;

  @NonNull
  public final TextView updateYes;

  /**
   * Private; bind is the only caller and supplies all eight views after checking each.
   */
  private PopupAppUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull CardView activationCardView, @NonNull RelativeLayout activationPopView,
      @NonNull TextView appUpdateMsg, @NonNull RelativeLayout clickToDismiss,
      @NonNull LinearLayout ll2, @NonNull ImageView updateClose, @NonNull TextView updateNo,
      @NonNull TextView updateYes) {
    this.rootView = rootView;
    this.activationCardView = activationCardView;
    this.activationPopView = activationPopView;
    this.appUpdateMsg = appUpdateMsg;
    this.clickToDismiss = clickToDismiss;
    this.ll2 = ll2;
    this.updateClose = updateClose;
    this.updateNo = updateNo;
    this.updateYes = updateYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root that bind received.
    return rootView;
  }

  @NonNull
  public static PopupAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root is not attached and receives no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root because attachToRoot is false; with true, inflate would return
    // parent and bind would search the wrong view.
    View root = inflater.inflate(R.layout.popup_app_update, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here, before any binding exists.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAppUpdateBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // Same ID as in the activation popup; findViewById only searches rootView's subtree, so the
      // match comes from this layout.
      id = R.id.activation_card_view;
      CardView activationCardView = rootView.findViewById(id);
      if (activationCardView == null) {
        break missingId;
      }

      id = R.id.activation_pop_view;
      RelativeLayout activationPopView = rootView.findViewById(id);
      if (activationPopView == null) {
        break missingId;
      }

      id = R.id.app_update_msg;
      TextView appUpdateMsg = rootView.findViewById(id);
      if (appUpdateMsg == null) {
        break missingId;
      }

      id = R.id.click_to_dismiss;
      RelativeLayout clickToDismiss = rootView.findViewById(id);
      if (clickToDismiss == null) {
        break missingId;
      }

      // ll2 is required like every other view; its absence stops binding as much as a missing
      // button would.
      id = R.id.ll2;
      LinearLayout ll2 = rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.update_close;
      ImageView updateClose = rootView.findViewById(id);
      if (updateClose == null) {
        break missingId;
      }

      id = R.id.update_no;
      TextView updateNo = rootView.findViewById(id);
      if (updateNo == null) {
        break missingId;
      }

      // Last check, so updateYes is reported only when the seven earlier views were all found.
      id = R.id.update_yes;
      TextView updateYes = rootView.findViewById(id);
      if (updateYes == null) {
        break missingId;
      }

      // Constructed only after all eight views are present; the root must be a LinearLayout for
      // the cast to succeed.
      return new PopupAppUpdateBinding((LinearLayout) rootView, activationCardView,
          activationPopView, appUpdateMsg, clickToDismiss, ll2, updateClose, updateNo, updateYes);
    }
    // Uses whichever ID id held at the break, so a missing update_no produces a message ending in
    // its resource name, of the form package:id/update_no.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
