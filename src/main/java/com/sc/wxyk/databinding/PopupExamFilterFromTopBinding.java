/*
 * Binds the popup_exam_filter_from_top layout: a LinearLayout root holding the filter_clean and
 * filter_ok TextViews, a TagFlowLayout from the com.zhy flowlayout library and a LinearLayout with
 * id popup_anima. inflate builds the tree from the layout and bind resolves the four ids into
 * final public fields, throwing a NullPointerException with the resource name of the first id it
 * fails to find.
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
import com.zhy.view.flowlayout.TagFlowLayout;

public final class PopupExamFilterFromTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView filterClean;

  @NonNull
  public final TextView filterOk;

  @NonNull
  public final TagFlowLayout filterYearFlowlayout;

  @NonNull
  public final LinearLayout popupAnima;

  private PopupExamFilterFromTopBinding(@NonNull LinearLayout rootView,
      @NonNull TextView filterClean, @NonNull TextView filterOk,
      @NonNull TagFlowLayout filterYearFlowlayout, @NonNull LinearLayout popupAnima) {
    this.rootView = rootView;
    this.filterClean = filterClean;
    this.filterOk = filterOk;
    this.filterYearFlowlayout = filterYearFlowlayout;
    this.popupAnima = popupAnima;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupExamFilterFromTopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the returned root is standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupExamFilterFromTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps inflate's attach flag false so the returned view is the layout root that bind expects;
    // the parent only provides LayoutParams.
    View root = inflater.inflate(R.layout.popup_exam_filter_from_top, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupExamFilterFromTopBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.filter_clean;
      TextView filterClean = rootView.findViewById(id);
      if (filterClean == null) {
        break missingId;
      }

      id = R.id.filter_ok;
      TextView filterOk = rootView.findViewById(id);
      if (filterOk == null) {
        break missingId;
      }

      id = R.id.filter_year_flowlayout;
      // The assignment from findViewById relies on the found view being a TagFlowLayout; a view of
      // another type under this id throws ClassCastException.
      TagFlowLayout filterYearFlowlayout = rootView.findViewById(id);
      if (filterYearFlowlayout == null) {
        break missingId;
      }

      id = R.id.popup_anima;
      LinearLayout popupAnima = rootView.findViewById(id);
      if (popupAnima == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout for the cast to succeed.
      return new PopupExamFilterFromTopBinding((LinearLayout) rootView, filterClean, filterOk,
          filterYearFlowlayout, popupAnima);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
