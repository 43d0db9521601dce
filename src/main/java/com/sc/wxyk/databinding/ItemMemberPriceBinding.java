/*
 * Binds the item_member_price layout, whose root is a FrameLayout, to four named child views.
 * inflate creates the views and passes the root to bind. bind finds the children by ID and either
 * returns the binding or throws, naming the missing view.
 */
package com.sc.wxyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sc.wxyk.R;

public final class ItemMemberPriceBinding implements ViewBinding {
  /**
   * The FrameLayout root; separate from rootLayout below, which is a LinearLayout found inside it
   * by ID.
   */
  private final FrameLayout rootView;

  public final TextView memberPrice;

  public final TextView memberTitle;

  public final TextView priceDes;

  /**
   * A child looked up by R.id.rootLayout, not the binding's root; getRoot returns the FrameLayout,
   * not this view.
   */
  public final LinearLayout rootLayout;

  private ItemMemberPriceBinding(FrameLayout rootView, TextView memberPrice,
      TextView memberTitle, TextView priceDes, LinearLayout rootLayout) {
    this.rootView = rootView;
    this.memberPrice = memberPrice;
    this.memberTitle = memberTitle;
    this.priceDes = priceDes;
    this.rootLayout = rootLayout;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ItemMemberPriceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMemberPriceBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_member_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMemberPriceBinding bind(View rootView) {
    int id;
    // id tracks the view being searched, so a break reports the first of the four that is absent.
    missingId: {
      id = R.id.memberPrice;
      TextView memberPrice = (TextView) rootView.findViewById(id);
      if (memberPrice == null) {
        break missingId;
      }

      id = R.id.memberTitle;
      TextView memberTitle = (TextView) rootView.findViewById(id);
      if (memberTitle == null) {
        break missingId;
      }

      id = R.id.priceDes;
      TextView priceDes = (TextView) rootView.findViewById(id);
      if (priceDes == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      LinearLayout rootLayout = (LinearLayout) rootView.findViewById(id);
      if (rootLayout == null) {
        break missingId;
      }

      // Reached only if all four children exist; the root must be a FrameLayout or the cast
      // throws.
      return new ItemMemberPriceBinding((FrameLayout) rootView, memberPrice, memberTitle, priceDes,
          rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message uses the resource name rather than the raw integer ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
