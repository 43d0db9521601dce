/*
 * Binds the act_exam_error_test_item layout: a RelativeLayout root with two ImageViews and a
 * TextView. It is used on its own through inflate, and also as the nested binding for included
 * items, where bind receives a view that is already inflated. In both cases bind checks img, right
 * and txt in that order and throws, naming the first one that is missing.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sc.wxyk.R;

public final class ActExamErrorTestItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView right;

  @NonNull
  public final TextView txt;

  private ActExamErrorTestItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull ImageView right, @NonNull TextView txt) {
    this.rootView = rootView;
    this.img = img;
    this.right = right;
    this.txt = txt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActExamErrorTestItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActExamErrorTestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent when one is given, but the view is added only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.act_exam_error_test_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActExamErrorTestItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.right;
      ImageView right = rootView.findViewById(id);
      if (right == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = rootView.findViewById(id);
      if (txt == null) {
        break missingId;
      }

      // For an included item, this cast requires the root of the include to be a RelativeLayout;
      // any other type throws ClassCastException.
      return new ActExamErrorTestItemBinding((RelativeLayout) rootView, img, right, txt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
