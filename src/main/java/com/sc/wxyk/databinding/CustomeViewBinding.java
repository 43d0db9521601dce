/*
 * Wraps the custome_view layout so callers reach its root LinearLayout, the ad_finish Button and
 * the ad_img SimpleDraweeView through final fields. inflate turns the layout into views and hands
 * the root to bind, and bind is the only path to the private constructor, so the fields are never
 * null.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.LinearLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.sc.wxyk.R;

public final class CustomeViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button adFinish;

  @NonNull
  public final SimpleDraweeView adImg;

  private CustomeViewBinding(@NonNull LinearLayout rootView, @NonNull Button adFinish,
      @NonNull SimpleDraweeView adImg) {
    this.rootView = rootView;
    this.adFinish = adFinish;
    this.adImg = adImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still gives the root its layout params, and the
    // returned view stays the layout's root. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.custome_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomeViewBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out here with id still set to the ID that was not found. If ad_finish
    // exists but ad_img does not, the message names ad_img.
    missingId: {
      id = R.id.ad_finish;
      Button adFinish = (Button) rootView.findViewById(id);
      if (adFinish == null) {
        break missingId;
      }

      id = R.id.ad_img;
      SimpleDraweeView adImg = (SimpleDraweeView) rootView.findViewById(id);
      if (adImg == null) {
        break missingId;
      }

      return new CustomeViewBinding((LinearLayout) rootView, adFinish, adImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
