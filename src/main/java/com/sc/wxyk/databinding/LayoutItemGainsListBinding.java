/*
 * Binds the gains list item: a LinearLayout root holding four TextViews. Inflating routes through
 * bind, which fetches the four by ID in a fixed order and throws on the first absent one. The
 * constructor is therefore only reached with every view present.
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

public final class LayoutItemGainsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemGainsListContent;

  @NonNull
  public final TextView itemGainsListMoney;

  @NonNull
  public final TextView itemGainsListTime;

  @NonNull
  public final TextView itemGainsListUser;

  /**
   * Private; only bind calls it, after all four lookups have succeeded.
   */
  private LayoutItemGainsListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemGainsListContent, @NonNull TextView itemGainsListMoney,
      @NonNull TextView itemGainsListTime, @NonNull TextView itemGainsListUser) {
    this.rootView = rootView;
    this.itemGainsListContent = itemGainsListContent;
    this.itemGainsListMoney = itemGainsListMoney;
    this.itemGainsListTime = itemGainsListTime;
    this.itemGainsListUser = itemGainsListUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemGainsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemGainsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; addView below does when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_gains_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemGainsListBinding bind(@NonNull View rootView) {
    // id tracks the ID being searched. If the money view is absent, the break leaves id at
    // R.id.item_gains_list_money, and the time and user views are not searched.
    int id;
    missingId: {
      id = R.id.item_gains_list_content;
      TextView itemGainsListContent = rootView.findViewById(id);
      if (itemGainsListContent == null) {
        break missingId;
      }

      id = R.id.item_gains_list_money;
      TextView itemGainsListMoney = rootView.findViewById(id);
      if (itemGainsListMoney == null) {
        break missingId;
      }

      id = R.id.item_gains_list_time;
      TextView itemGainsListTime = rootView.findViewById(id);
      if (itemGainsListTime == null) {
        break missingId;
      }

      id = R.id.item_gains_list_user;
      TextView itemGainsListUser = rootView.findViewById(id);
      if (itemGainsListUser == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LayoutItemGainsListBinding((LinearLayout) rootView, itemGainsListContent,
          itemGainsListMoney, itemGainsListTime, itemGainsListUser);
    }
    // getResourceName turns the int ID back into its resource name, giving a readable message
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
