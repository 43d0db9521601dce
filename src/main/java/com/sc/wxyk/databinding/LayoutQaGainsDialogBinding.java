/*
 * Binds the layout_qa_gains_dialog layout, a LinearLayout root with one required ImageView,
 * infoClose. inflate creates the views and delegates to bind, which checks that the child exists
 * before building the instance and throws a NullPointerException naming the id otherwise.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.sc.wxyk.R;

public final class LayoutQaGainsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView infoClose;

  private LayoutQaGainsDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView infoClose) {
    this.rootView = rootView;
    this.infoClose = infoClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQaGainsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQaGainsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value; parent only lends layout params, and the
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_qa_gains_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQaGainsDialogBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block through break means a lookup returned null; id still holds that lookup's
    // id, which the code after the block turns into the exception text.
    missingId: {
      id = R.id.info_close;
      ImageView infoClose = rootView.findViewById(id);
      if (infoClose == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the view is not a LinearLayout.
      return new LayoutQaGainsDialogBinding((LinearLayout) rootView, infoClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
