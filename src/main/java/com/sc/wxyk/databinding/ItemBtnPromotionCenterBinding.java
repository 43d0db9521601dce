/*
 * Wraps a view tree inflated from R.layout.item_btn_promotion_center and exposes its four child
 * views as final fields, so callers reach them without their own lookups. Both inflate overloads
 * end in bind, which looks up each child by id and builds the binding through the private
 * constructor. A missing child stops binding with an exception that names its resource id. The
 * root must be a LinearLayout, since bind casts it to that type.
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

public final class ItemBtnPromotionCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnContent;

  @NonNull
  public final TextView btnDes;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final ImageView redPoint;

  private ItemBtnPromotionCenterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnContent, @NonNull TextView btnDes, @NonNull ImageView imgView,
      @NonNull ImageView redPoint) {
    this.rootView = rootView;
    this.btnContent = btnContent;
    this.btnDes = btnDes;
    this.imgView = imgView;
    this.redPoint = redPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBtnPromotionCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBtnPromotionCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the addView below, so with attachToParent true and a null parent this fails there
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.item_btn_promotion_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBtnPromotionCenterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnContent;
      TextView btnContent = rootView.findViewById(id);
      if (btnContent == null) {
        break missingId;
      }

      id = R.id.btnDes;
      TextView btnDes = rootView.findViewById(id);
      if (btnDes == null) {
        break missingId;
      }

      id = R.id.imgView;
      ImageView imgView = rootView.findViewById(id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.redPoint;
      ImageView redPoint = rootView.findViewById(id);
      if (redPoint == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout's root is some other view
      // type. findViewById also searches the root itself, so a child may sit at any depth of the
      // tree.
      return new ItemBtnPromotionCenterBinding((LinearLayout) rootView, btnContent, btnDes, imgView,
          redPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
