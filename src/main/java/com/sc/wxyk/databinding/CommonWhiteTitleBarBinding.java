/*
 * Binds common_white_title_bar, a RelativeLayout title bar with a left image, right image, title
 * text and bottom divider. The bar's own RelativeLayout is exposed both as getRoot() and as
 * rlTitleBar. bind resolves the four children by id and throws on the first one that is missing.
 * rlTitleBar involves no lookup and can never be the reported id.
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

public final class CommonWhiteTitleBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed only as View, so the divider's class in the layout can change without affecting this
   * binding.
   */
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ImageView imageTitleBar;

  @NonNull
  public final ImageView ivTitleBarRight;

  /**
   * Refers to the same object as rootView. Changes made through either reference show in both.
   */
  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final TextView txtTitleBar;

  private CommonWhiteTitleBarBinding(@NonNull RelativeLayout rootView,
      @NonNull View bottomDivider, @NonNull ImageView imageTitleBar,
      @NonNull ImageView ivTitleBarRight, @NonNull RelativeLayout rlTitleBar,
      @NonNull TextView txtTitleBar) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.imageTitleBar = imageTitleBar;
    this.ivTitleBarRight = ivTitleBarRight;
    this.rlTitleBar = rlTitleBar;
    this.txtTitleBar = txtTitleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonWhiteTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonWhiteTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent gives layout params. Attaching is done with addView only
    // when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.common_white_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonWhiteTitleBarBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go divider, left image, right image, then title text. A null breaks out with id
    // naming that view.
    missingId: {
      id = R.id.bottom_divider;
      View bottomDivider = rootView.findViewById(id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.image_title_bar;
      ImageView imageTitleBar = rootView.findViewById(id);
      if (imageTitleBar == null) {
        break missingId;
      }

      id = R.id.iv_title_bar_right;
      ImageView ivTitleBarRight = rootView.findViewById(id);
      if (ivTitleBarRight == null) {
        break missingId;
      }

      // The root view itself is the title bar layout
      RelativeLayout rlTitleBar = (RelativeLayout) rootView;

      // This lookup is after the rlTitleBar assignment, so it still reports its own id when its
      // view is missing.
      id = R.id.txt_title_bar;
      TextView txtTitleBar = rootView.findViewById(id);
      if (txtTitleBar == null) {
        break missingId;
      }

      // The same rootView is cast twice, once for getRoot() and once as rlTitleBar, so a
      // non-RelativeLayout root already fails at the earlier cast.
      return new CommonWhiteTitleBarBinding((RelativeLayout) rootView, bottomDivider, imageTitleBar,
          ivTitleBarRight, rlTitleBar, txtTitleBar);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
