/*
 * Wraps the activity_bank_card layout in typed fields for twelve views. There are first, second
 * and third sets, each with delete, name and number TextViews and a selection ImageView. inflate
 * builds the tree and calls bind, which looks the IDs up in a fixed order: delete views first,
 * then names, numbers and images. Only when all twelve are found is the binding constructed;
 * otherwise the first absent ID is reported through a NullPointerException.
 */
package com.sc.wxyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sc.wxyk.R;

public final class ActivityBankCardBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView bankDeleteFirst;

  public final TextView bankDeleteSecond;

  public final TextView bankDeleteThird;

  public final TextView bankNameFirst;

  public final TextView bankNameSecond;

  public final TextView bankNameThird;

  /**
   * Named bankNumOne rather than following the First pattern; code that reaches the number views
   * must use this spelling alongside bankNumSecond and bankNumThird.
   */
  public final TextView bankNumOne;

  public final TextView bankNumSecond;

  public final TextView bankNumThird;

  public final ImageView bankSelectImgFirst;

  public final ImageView bankSelectImgSecond;

  public final ImageView bankSelectImgThird;

  /**
   * Argument order matches the lookup order in bind. Parameters of one kind share a type, so
   * swapping two arguments still compiles and silently mixes up the sets.
   */
  private ActivityBankCardBinding(LinearLayout rootView,
      TextView bankDeleteFirst, TextView bankDeleteSecond,
      TextView bankDeleteThird, TextView bankNameFirst,
      TextView bankNameSecond, TextView bankNameThird,
      TextView bankNumOne, TextView bankNumSecond,
      TextView bankNumThird, ImageView bankSelectImgFirst,
      ImageView bankSelectImgSecond, ImageView bankSelectImgThird) {
    this.rootView = rootView;
    this.bankDeleteFirst = bankDeleteFirst;
    this.bankDeleteSecond = bankDeleteSecond;
    this.bankDeleteThird = bankDeleteThird;
    this.bankNameFirst = bankNameFirst;
    this.bankNameSecond = bankNameSecond;
    this.bankNameThird = bankNameThird;
    this.bankNumOne = bankNumOne;
    this.bankNumSecond = bankNumSecond;
    this.bankNumThird = bankNumThird;
    this.bankSelectImgFirst = bankSelectImgFirst;
    this.bankSelectImgSecond = bankSelectImgSecond;
    this.bankSelectImgThird = bankSelectImgThird;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityBankCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityBankCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent only controls the later addView; the inflater always gets false, so the view
    // is never attached twice.
    View root = inflater.inflate(R.layout.activity_bank_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityBankCardBinding bind(View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    // Lookups stop at the first null. A layout missing both bankNameThird and bankSelectImgFirst
    // reports only bankNameThird, because names are checked before images.
    missingId: {
      id = R.id.bankDeleteFirst;
      TextView bankDeleteFirst = rootView.findViewById(id);
      if (bankDeleteFirst == null) {
        break missingId;
      }

      id = R.id.bankDeleteSecond;
      TextView bankDeleteSecond = rootView.findViewById(id);
      if (bankDeleteSecond == null) {
        break missingId;
      }

      id = R.id.bankDeleteThird;
      TextView bankDeleteThird = rootView.findViewById(id);
      if (bankDeleteThird == null) {
        break missingId;
      }

      id = R.id.bankNameFirst;
      TextView bankNameFirst = rootView.findViewById(id);
      if (bankNameFirst == null) {
        break missingId;
      }

      id = R.id.bankNameSecond;
      TextView bankNameSecond = rootView.findViewById(id);
      if (bankNameSecond == null) {
        break missingId;
      }

      id = R.id.bankNameThird;
      TextView bankNameThird = rootView.findViewById(id);
      if (bankNameThird == null) {
        break missingId;
      }

      id = R.id.bankNumOne;
      TextView bankNumOne = rootView.findViewById(id);
      if (bankNumOne == null) {
        break missingId;
      }

      id = R.id.bankNumSecond;
      TextView bankNumSecond = rootView.findViewById(id);
      if (bankNumSecond == null) {
        break missingId;
      }

      id = R.id.bankNumThird;
      TextView bankNumThird = rootView.findViewById(id);
      if (bankNumThird == null) {
        break missingId;
      }

      id = R.id.bankSelectImgFirst;
      ImageView bankSelectImgFirst = rootView.findViewById(id);
      if (bankSelectImgFirst == null) {
        break missingId;
      }

      id = R.id.bankSelectImgSecond;
      ImageView bankSelectImgSecond = rootView.findViewById(id);
      if (bankSelectImgSecond == null) {
        break missingId;
      }

      id = R.id.bankSelectImgThird;
      ImageView bankSelectImgThird = rootView.findViewById(id);
      if (bankSelectImgThird == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; another root type gives ClassCastException here, after
      // all twelve lookups have passed.
      return new ActivityBankCardBinding((LinearLayout) rootView, bankDeleteFirst, bankDeleteSecond,
          bankDeleteThird, bankNameFirst, bankNameSecond, bankNameThird, bankNumOne, bankNumSecond,
          bankNumThird, bankSelectImgFirst, bankSelectImgSecond, bankSelectImgThird);
    }
    // getResourceName returns the full package:id/entry form of the failing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
