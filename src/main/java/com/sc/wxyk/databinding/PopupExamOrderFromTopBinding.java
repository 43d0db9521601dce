/*
 * Binds the popup_exam_order_from_top layout to a LinearLayout root, a LinearLayout with id
 * popup_anima and three TextViews, tv_order_one, tv_order_two and tv_order_four. inflate builds
 * the view tree and passes its root to bind, which looks up those four ids in a fixed order and
 * either returns an instance holding them as final public fields or throws a NullPointerException
 * naming the first id not found.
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

public final class PopupExamOrderFromTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout popupAnima;

  @NonNull
  public final TextView tvOrderFour;

  @NonNull
  public final TextView tvOrderOne;

  @NonNull
  public final TextView tvOrderTwo;

  private PopupExamOrderFromTopBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout popupAnima, @NonNull TextView tvOrderFour, @NonNull TextView tvOrderOne,
      @NonNull TextView tvOrderTwo) {
    this.rootView = rootView;
    this.popupAnima = popupAnima;
    this.tvOrderFour = tvOrderFour;
    this.tvOrderOne = tvOrderOne;
    this.tvOrderTwo = tvOrderTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupExamOrderFromTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupExamOrderFromTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root rather than the parent, which bind
    // must receive.
    View root = inflater.inflate(R.layout.popup_exam_order_from_top, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or NullPointerException is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupExamOrderFromTopBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.popup_anima;
      LinearLayout popupAnima = rootView.findViewById(id);
      if (popupAnima == null) {
        break missingId;
      }

      id = R.id.tv_order_four;
      TextView tvOrderFour = rootView.findViewById(id);
      if (tvOrderFour == null) {
        break missingId;
      }

      id = R.id.tv_order_one;
      TextView tvOrderOne = rootView.findViewById(id);
      if (tvOrderOne == null) {
        break missingId;
      }

      id = R.id.tv_order_two;
      TextView tvOrderTwo = rootView.findViewById(id);
      if (tvOrderTwo == null) {
        break missingId;
      }

      // Constructor arguments follow the field order, so tvOrderFour precedes tvOrderOne; casting
      // the root to LinearLayout throws ClassCastException for any other type.
      return new PopupExamOrderFromTopBinding((LinearLayout) rootView, popupAnima, tvOrderFour,
          tvOrderOne, tvOrderTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
