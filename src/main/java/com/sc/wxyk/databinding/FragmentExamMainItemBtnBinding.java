/*
 * Binds the button-item layout, rooted at a LinearLayout, to its description TextView and its
 * ImageView. Inflation and the public bind entry both end in bind, which resolves the two children
 * in order and builds the binding only when both exist.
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
import android.widget.TextView;

import com.sc.wxyk.R;

public final class FragmentExamMainItemBtnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnDes;

  @NonNull
  public final ImageView btnImg;

  private FragmentExamMainItemBtnBinding(@NonNull LinearLayout rootView, @NonNull TextView btnDes,
      @NonNull ImageView btnImg) {
    this.rootView = rootView;
    this.btnDes = btnDes;
    this.btnImg = btnImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExamMainItemBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExamMainItemBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since the addView call below dereferences
    // it.
    View root = inflater.inflate(R.layout.fragment_exam_main_item_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExamMainItemBtnBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btnDes first, then btnImg; if both are missing the error names btnDes, because
    // the first failed lookup breaks out with id still set to it.
    missingId: {
      id = R.id.btnDes;
      TextView btnDes = rootView.findViewById(id);
      if (btnDes == null) {
        break missingId;
      }

      id = R.id.btnImg;
      ImageView btnImg = rootView.findViewById(id);
      if (btnImg == null) {
        break missingId;
      }

      return new FragmentExamMainItemBtnBinding((LinearLayout) rootView, btnDes, btnImg);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the exception text
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
