/*
 * Binds the item_account_list layout, a LinearLayout root with four TextViews and one ImageView,
 * to final public fields. inflate creates the tree and always ends in bind. bind checks each child
 * ID in turn and either builds the instance or throws for the first missing child.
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

public final class ItemAccountListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountCreatTime;

  @NonNull
  public final TextView accountPrice;

  @NonNull
  public final ImageView isSaleImg;

  @NonNull
  public final TextView isSaleTv;

  @NonNull
  public final TextView issaleFlag;

  private ItemAccountListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountCreatTime, @NonNull TextView accountPrice,
      @NonNull ImageView isSaleImg, @NonNull TextView isSaleTv, @NonNull TextView issaleFlag) {
    this.rootView = rootView;
    this.accountCreatTime = accountCreatTime;
    this.accountPrice = accountPrice;
    this.isSaleImg = isSaleImg;
    this.isSaleTv = isSaleTv;
    this.issaleFlag = issaleFlag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_account_list, parent, false);
    // The inflater was told not to attach, so attaching happens here after inflation. With
    // attachToParent true, a null parent causes a NullPointerException on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order. For example, a missing account_price stops the search before
    // is_sale_img, is_sale_tv and issale_flag are tried.
    missingId: {
      id = R.id.account_creat_time;
      TextView accountCreatTime = rootView.findViewById(id);
      if (accountCreatTime == null) {
        break missingId;
      }

      id = R.id.account_price;
      TextView accountPrice = rootView.findViewById(id);
      if (accountPrice == null) {
        break missingId;
      }

      id = R.id.is_sale_img;
      ImageView isSaleImg = rootView.findViewById(id);
      if (isSaleImg == null) {
        break missingId;
      }

      id = R.id.is_sale_tv;
      TextView isSaleTv = rootView.findViewById(id);
      if (isSaleTv == null) {
        break missingId;
      }

      id = R.id.issale_flag;
      TextView issaleFlag = rootView.findViewById(id);
      if (issaleFlag == null) {
        break missingId;
      }

      return new ItemAccountListBinding((LinearLayout) rootView, accountCreatTime, accountPrice,
          isSaleImg, isSaleTv, issaleFlag);
    }
    // Uses the ID of the lookup that failed to get a readable resource name for the exception
    // message, rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
