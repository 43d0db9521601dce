/*
 * Binds the home top bar layout: a RelativeLayout root with a LinearLayout, an ImageView, a
 * TextView and a FrameLayout as required children. Both inflate overloads end in bind, which
 * fetches the four children in a fixed order and stops at the first absent one. The private
 * constructor therefore only ever receives non-null views.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sc.wxyk.R;

public final class LayoutHomeTopSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnSearch;

  @NonNull
  public final ImageView checkIn;

  @NonNull
  public final TextView countReceive;

  @NonNull
  public final FrameLayout rightMessage;

  private LayoutHomeTopSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnSearch, @NonNull ImageView checkIn, @NonNull TextView countReceive,
      @NonNull FrameLayout rightMessage) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.checkIn = checkIn;
    this.countReceive = countReceive;
    this.rightMessage = rightMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeTopSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeTopSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes root's layout params. attachToParent true then adds the
    // view with addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_home_top_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeTopSearchBinding bind(@NonNull View rootView) {
    // Holds whichever ID was searched last, so the thrown message names the failing view. If
    // btnSearch and checkIn exist but countReceive does not, rightMessage is never looked up and
    // the message names countReceive.
    int id;
    missingId: {
      id = R.id.btnSearch;
      LinearLayout btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.checkIn;
      ImageView checkIn = rootView.findViewById(id);
      if (checkIn == null) {
        break missingId;
      }

      id = R.id.countReceive;
      TextView countReceive = rootView.findViewById(id);
      if (countReceive == null) {
        break missingId;
      }

      id = R.id.rightMessage;
      FrameLayout rightMessage = rootView.findViewById(id);
      if (rightMessage == null) {
        break missingId;
      }

      // The root cast assumes a RelativeLayout; any other root type throws ClassCastException
      // here.
      return new LayoutHomeTopSearchBinding((RelativeLayout) rootView, btnSearch, checkIn,
          countReceive, rightMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
