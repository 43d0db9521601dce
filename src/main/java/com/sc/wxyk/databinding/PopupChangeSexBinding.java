/*
 * Binds the popup_change_sex layout, whose root is a LinearLayout. It keeps references to four
 * text views, a relative layout and a card. inflate creates the tree and hands its root to bind.
 * bind looks up six IDs under that root in a fixed order. A binding is returned only when all six
 * exist; otherwise a NullPointerException names the first ID not found.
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

public final class PopupChangeSexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView changeSexBoy;

  @NonNull
  public final TextView changeSexCancel;

  @NonNull
  public final TextView changeSexGirl;

  @NonNull
  public final TextView changeSexScreat;

  @NonNull
  public final RelativeLayout clickToDismiss;

  @NonNull
  public final CardView sexPopCardView;

  /**
   * Private, so instances come only from bind, after each of the six views has been checked.
   */
  private PopupChangeSexBinding(@NonNull LinearLayout rootView, @NonNull TextView changeSexBoy,
      @NonNull TextView changeSexCancel, @NonNull TextView changeSexGirl,
      @NonNull TextView changeSexScreat, @NonNull RelativeLayout clickToDismiss,
      @NonNull CardView sexPopCardView) {
    this.rootView = rootView;
    this.changeSexBoy = changeSexBoy;
    this.changeSexCancel = changeSexCancel;
    this.changeSexGirl = changeSexGirl;
    this.changeSexScreat = changeSexScreat;
    this.clickToDismiss = clickToDismiss;
    this.sexPopCardView = sexPopCardView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The LinearLayout that bind received, not a copy or a child.
    return rootView;
  }

  @NonNull
  public static PopupChangeSexBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the caller places getRoot() into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChangeSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout root; attaching is done manually
    // below.
    View root = inflater.inflate(R.layout.popup_change_sex, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChangeSexBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // findViewById searches the whole subtree of rootView, including rootView itself.
      id = R.id.change_sex_boy;
      TextView changeSexBoy = rootView.findViewById(id);
      if (changeSexBoy == null) {
        break missingId;
      }

      id = R.id.change_sex_cancel;
      TextView changeSexCancel = rootView.findViewById(id);
      if (changeSexCancel == null) {
        break missingId;
      }

      id = R.id.change_sex_girl;
      TextView changeSexGirl = rootView.findViewById(id);
      if (changeSexGirl == null) {
        break missingId;
      }

      id = R.id.change_sex_screat;
      TextView changeSexScreat = rootView.findViewById(id);
      if (changeSexScreat == null) {
        break missingId;
      }

      // Shares its ID with the other popups here; each binding searches only its own root, so no
      // cross-layout match occurs.
      id = R.id.click_to_dismiss;
      RelativeLayout clickToDismiss = rootView.findViewById(id);
      if (clickToDismiss == null) {
        break missingId;
      }

      id = R.id.sex_pop_card_view;
      CardView sexPopCardView = rootView.findViewById(id);
      if (sexPopCardView == null) {
        break missingId;
      }

      // Built once all six views are found; the root must itself be a LinearLayout for the cast.
      return new PopupChangeSexBinding((LinearLayout) rootView, changeSexBoy, changeSexCancel,
          changeSexGirl, changeSexScreat, clickToDismiss, sexPopCardView);
    }
    // Only the first missing ID is reported; if change_sex_girl and sex_pop_card_view are both
    // absent, the message names change_sex_girl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
