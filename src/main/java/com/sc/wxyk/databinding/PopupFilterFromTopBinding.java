/*
 * Binds the views of the popup_filter_from_top layout: a course type container, two TextViews for
 * clearing and confirming, two TagFlowLayout views from the com.zhy flowlayout library, and the
 * popupAnima container. inflate builds the tree and bind finds each child by ID, failing at the
 * first absent view or returning an instance whose final fields hold them all with the
 * LinearLayout root.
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

public final class PopupFilterFromTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout courseTypeLayout;

  @NonNull
  public final TextView filterClean;

  @NonNull
  public final TextView filterOk;

  /**
   * TagFlowLayout comes from an external library, so the layout must declare this view with that
   * class for the lookup below to give this type.
   */
  @NonNull
  public final TagFlowLayout filterTypeFlowlayout;

  @NonNull
  public final TagFlowLayout filterYearFlowlayout;

  @NonNull
  public final LinearLayout popupAnima;

  /**
   * All six views are passed already checked by bind, so the fields are never null.
   */
  private PopupFilterFromTopBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout courseTypeLayout, @NonNull TextView filterClean,
      @NonNull TextView filterOk, @NonNull TagFlowLayout filterTypeFlowlayout,
      @NonNull TagFlowLayout filterYearFlowlayout, @NonNull LinearLayout popupAnima) {
    this.rootView = rootView;
    this.courseTypeLayout = courseTypeLayout;
    this.filterClean = filterClean;
    this.filterOk = filterOk;
    this.filterTypeFlowlayout = filterTypeFlowlayout;
    this.filterYearFlowlayout = filterYearFlowlayout;
    this.popupAnima = popupAnima;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupFilterFromTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so that parent, when given, only shapes layout parameters;
   * attachToParent true then adds the view and needs a non-null parent.
   */
  @NonNull
  public static PopupFilterFromTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_filter_from_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupFilterFromTopBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup uses the camel-case ID courseTypeLayout and the rest use underscores; each
    // ID must match the layout exactly. Example: if filter_year_flowlayout is absent, four lookups
    // pass, and the break leaves id at that view, so the message names it and popup_anima is never
    // checked.
    missingId: {
      id = R.id.courseTypeLayout;
      LinearLayout courseTypeLayout = rootView.findViewById(id);
      if (courseTypeLayout == null) {
        break missingId;
      }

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

      id = R.id.filter_type_flowlayout;
      TagFlowLayout filterTypeFlowlayout = rootView.findViewById(id);
      if (filterTypeFlowlayout == null) {
        break missingId;
      }

      id = R.id.filter_year_flowlayout;
      TagFlowLayout filterYearFlowlayout = rootView.findViewById(id);
      if (filterYearFlowlayout == null) {
        break missingId;
      }

      id = R.id.popup_anima;
      LinearLayout popupAnima = rootView.findViewById(id);
      if (popupAnima == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout even when all child lookups succeeded.
      return new PopupFilterFromTopBinding((LinearLayout) rootView, courseTypeLayout, filterClean,
          filterOk, filterTypeFlowlayout, filterYearFlowlayout, popupAnima);
    }
    // Converts the failing ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
