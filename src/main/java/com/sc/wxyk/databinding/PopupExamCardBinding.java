/*
 * Binds the popup_exam_card layout, whose root is a RelativeLayout, to its two required children:
 * the popup_anima RelativeLayout and a RecyclerView. inflate builds the tree and hands the root to
 * bind, which fails with a NullPointerException naming the first id it cannot find; otherwise it
 * returns an instance holding both views and the root.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;

import com.sc.wxyk.R;

public final class PopupExamCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout popupAnima;

  @NonNull
  public final RecyclerView popupExamCardRecyclerView;

  private PopupExamCardBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout popupAnima,
      @NonNull RecyclerView popupExamCardRecyclerView) {
    this.rootView = rootView;
    this.popupAnima = popupAnima;
    this.popupExamCardRecyclerView = popupExamCardRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupExamCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root is detached and has no parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupExamCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_exam_card, parent, false);
    if (attachToParent) {
      // Manual attach keeps the returned view the layout root; it needs a non-null parent when
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupExamCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.popup_anima;
      RelativeLayout popupAnima = rootView.findViewById(id);
      if (popupAnima == null) {
        break missingId;
      }

      id = R.id.popup_exam_card_recyclerView;
      RecyclerView popupExamCardRecyclerView = rootView.findViewById(id);
      if (popupExamCardRecyclerView == null) {
        break missingId;
      }

      // Casting requires the root passed to bind to be a RelativeLayout; another type throws
      // ClassCastException.
      return new PopupExamCardBinding((RelativeLayout) rootView, popupAnima,
          popupExamCardRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
