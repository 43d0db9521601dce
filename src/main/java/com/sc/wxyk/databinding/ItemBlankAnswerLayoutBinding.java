/*
 * Binds the item_blank_answer_layout layout: a LinearLayout root with one ImageView and one
 * TextView child, item_answer_img and item_answer_tv. inflate builds the tree, optionally adds it
 * to a parent, and calls bind. bind finds both children by ID and returns them with the root, or
 * throws NullPointerException naming the first one it cannot find.
 */
package com.sc.wxyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sc.wxyk.R;

public final class ItemBlankAnswerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemAnswerImg;

  @NonNull
  public final TextView itemAnswerTv;

  private ItemBlankAnswerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemAnswerImg, @NonNull TextView itemAnswerTv) {
    this.rootView = rootView;
    this.itemAnswerImg = itemAnswerImg;
    this.itemAnswerTv = itemAnswerTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlankAnswerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlankAnswerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_blank_answer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlankAnswerLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // item_answer_img is searched first, so if both children are missing the exception names
    // item_answer_img and item_answer_tv is never searched.
    missingId: {
      id = R.id.item_answer_img;
      ImageView itemAnswerImg = rootView.findViewById(id);
      if (itemAnswerImg == null) {
        break missingId;
      }

      id = R.id.item_answer_tv;
      TextView itemAnswerTv = rootView.findViewById(id);
      if (itemAnswerTv == null) {
        break missingId;
      }

      // Instances are created only here. The private constructor sets each field once to a found,
      // non-null view.
      return new ItemBlankAnswerLayoutBinding((LinearLayout) rootView, itemAnswerImg, itemAnswerTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
