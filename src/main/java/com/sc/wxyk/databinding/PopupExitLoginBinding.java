/*
 * Binds the five views of the popup_exit_login layout: a dismiss area, the exitNo and exitYes
 * TextViews, a card and a title TextView. The inflate methods create the tree and pass it to bind,
 * which checks the IDs in a fixed order and throws at the first missing one; otherwise the views
 * are stored in final fields beside the LinearLayout root that getRoot returns.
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

public final class PopupExitLoginBinding implements ViewBinding {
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
   * Required like the rest: bind throws if the layout has no view with R.id.title.
   */
  @NonNull
  public final TextView title;

  private PopupExitLoginBinding(@NonNull LinearLayout rootView,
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

  /**
   * Returns a detached tree; the caller must attach getRoot to a window or parent itself.
   */
  @NonNull
  public static PopupExitLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent provides layout parameters only; the view is attached with addView, and only
   * when attachToParent is true.
   */
  @NonNull
  public static PopupExitLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_exit_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupExitLoginBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so the break reports the first missing ID in order. Example: with
    // exit_yes missing, click_to_dismiss and exit_no are found, the third search returns null, and
    // the remaining two lookups do not run.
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

      return new PopupExitLoginBinding((LinearLayout) rootView, clickToDismiss, exitNo, exitYes,
          groupPopCardView, title);
    }
    // Throws NullPointerException rather than returning null, so callers never get a partly bound
    // object.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
