/*
 * Binds the views of the popup_exam_type_from_top layout: the popupAnima container and five
 * TextViews named tvTypeOne to tvTypeFive. Either inflate path ends in bind, which checks each ID,
 * throws on the first absent one, and otherwise returns an instance whose final public fields give
 * callers direct access to the views.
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

public final class PopupExamTypeFromTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by ID below the root, so it is a different view from rootView even though both are
   * LinearLayouts.
   */
  @NonNull
  public final LinearLayout popupAnima;

  @NonNull
  public final TextView tvTypeFive;

  @NonNull
  public final TextView tvTypeFour;

  @NonNull
  public final TextView tvTypeOne;

  @NonNull
  public final TextView tvTypeThree;

  @NonNull
  public final TextView tvTypeTwo;

  /**
   * The arguments follow bind's lookup order rather than the numeric order of the type names.
   */
  private PopupExamTypeFromTopBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout popupAnima, @NonNull TextView tvTypeFive,
      @NonNull TextView tvTypeFour, @NonNull TextView tvTypeOne, @NonNull TextView tvTypeThree,
      @NonNull TextView tvTypeTwo) {
    this.rootView = rootView;
    this.popupAnima = popupAnima;
    this.tvTypeFive = tvTypeFive;
    this.tvTypeFour = tvTypeFour;
    this.tvTypeOne = tvTypeOne;
    this.tvTypeThree = tvTypeThree;
    this.tvTypeTwo = tvTypeTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupExamTypeFromTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToParent false lets the view take layout parameters from parent
   * without being added; true adds it afterwards, and then parent must not be null.
   */
  @NonNull
  public static PopupExamTypeFromTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_exam_type_from_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupExamTypeFromTopBinding bind(@NonNull View rootView) {
    int id;
    // The checks run five, four, one, three, two, and the first null found decides the message.
    // Example: with tv_type_one and tv_type_two both missing, five and four pass, the search for
    // one fails, and only tv_type_one is reported.
    missingId: {
      id = R.id.popup_anima;
      LinearLayout popupAnima = rootView.findViewById(id);
      if (popupAnima == null) {
        break missingId;
      }

      id = R.id.tv_type_five;
      TextView tvTypeFive = rootView.findViewById(id);
      if (tvTypeFive == null) {
        break missingId;
      }

      id = R.id.tv_type_four;
      TextView tvTypeFour = rootView.findViewById(id);
      if (tvTypeFour == null) {
        break missingId;
      }

      id = R.id.tv_type_one;
      TextView tvTypeOne = rootView.findViewById(id);
      if (tvTypeOne == null) {
        break missingId;
      }

      id = R.id.tv_type_three;
      TextView tvTypeThree = rootView.findViewById(id);
      if (tvTypeThree == null) {
        break missingId;
      }

      id = R.id.tv_type_two;
      TextView tvTypeTwo = rootView.findViewById(id);
      if (tvTypeTwo == null) {
        break missingId;
      }

      // The casts and final fields mean a returned binding always holds non-null views of the
      // declared types.
      return new PopupExamTypeFromTopBinding((LinearLayout) rootView, popupAnima, tvTypeFive,
          tvTypeFour, tvTypeOne, tvTypeThree, tvTypeTwo);
    }
    // Runs only after a break, when id still holds the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
