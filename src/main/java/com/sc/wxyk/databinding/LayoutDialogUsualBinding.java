/*
 * Binds the layout of a general-purpose dialog, a LinearLayout holding a message text, negative
 * and positive text views and two plain views, to typed fields. inflate builds the layout and
 * passes its root to bind, which looks up five children in a fixed order. The binding is
 * constructed only when every lookup succeeds. Because id is reassigned before each lookup, a
 * failure reports exactly the child that was missing.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sc.wxyk.R;

public final class LayoutDialogUsualBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a plain View, so a view of any type is accepted under this ID.
   */
  @NonNull
  public final View usualDialogLineView;

  @NonNull
  public final TextView usualDialogMessage;

  @NonNull
  public final TextView usualDialogNegative;

  @NonNull
  public final View usualDialogNeutralView;

  @NonNull
  public final TextView usualDialogPositive;

  private LayoutDialogUsualBinding(@NonNull LinearLayout rootView,
      @NonNull View usualDialogLineView, @NonNull TextView usualDialogMessage,
      @NonNull TextView usualDialogNegative, @NonNull View usualDialogNeutralView,
      @NonNull TextView usualDialogPositive) {
    this.rootView = rootView;
    this.usualDialogLineView = usualDialogLineView;
    this.usualDialogMessage = usualDialogMessage;
    this.usualDialogNegative = usualDialogNegative;
    this.usualDialogNeutralView = usualDialogNeutralView;
    this.usualDialogPositive = usualDialogPositive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogUsualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static LayoutDialogUsualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_usual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogUsualBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups follow the order of the constructor's parameters; if both the line view and the
      // message are missing, only the line view is reported, because the first failure breaks out.
      id = R.id.usual_dialog_line_view;
      View usualDialogLineView = rootView.findViewById(id);
      if (usualDialogLineView == null) {
        break missingId;
      }

      id = R.id.usual_dialog_message;
      TextView usualDialogMessage = rootView.findViewById(id);
      if (usualDialogMessage == null) {
        break missingId;
      }

      id = R.id.usual_dialog_negative;
      TextView usualDialogNegative = rootView.findViewById(id);
      if (usualDialogNegative == null) {
        break missingId;
      }

      id = R.id.usual_dialog_neutral_view;
      View usualDialogNeutralView = rootView.findViewById(id);
      if (usualDialogNeutralView == null) {
        break missingId;
      }

      id = R.id.usual_dialog_positive;
      TextView usualDialogPositive = rootView.findViewById(id);
      if (usualDialogPositive == null) {
        break missingId;
      }

      return new LayoutDialogUsualBinding((LinearLayout) rootView, usualDialogLineView,
          usualDialogMessage, usualDialogNegative, usualDialogNeutralView, usualDialogPositive);
    }
    // Reached only through a break, so id holds the ID for which findViewById first returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
