/*
 * Binds the information item layout: a RelativeLayout root holding a divider View, a CardView, an
 * ImageView and two TextViews. The inflate overloads delegate to bind after inflating. bind
 * resolves the five children in a fixed order and throws on the first one it cannot find, so no
 * field is ever left null.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sc.wxyk.R;

public final class LayoutHomeItemInformationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final CardView imgCage;

  @NonNull
  public final TextView infoDes;

  @NonNull
  public final ImageView infoImg;

  @NonNull
  public final TextView infoTitle;

  /**
   * Private; the only caller is bind, after every argument has passed its null check.
   */
  private LayoutHomeItemInformationBinding(@NonNull RelativeLayout rootView,
      @NonNull View bottomLine, @NonNull CardView imgCage, @NonNull TextView infoDes,
      @NonNull ImageView infoImg, @NonNull TextView infoTitle) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.imgCage = imgCage;
    this.infoDes = infoDes;
    this.infoImg = infoImg;
    this.infoTitle = infoTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeItemInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeItemInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand rather than by the inflater, so the parent's layout params
    // still apply to root either way. A true flag with a null parent fails on addView.
    View root = inflater.inflate(R.layout.layout_home_item_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeItemInformationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottomLine;
      // Typed as plain View, so any view class carrying this ID is accepted. The other lookups are
      // cast to their declared widget types and throw ClassCastException on a mismatch.
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.imgCage;
      CardView imgCage = rootView.findViewById(id);
      if (imgCage == null) {
        break missingId;
      }

      id = R.id.infoDes;
      TextView infoDes = rootView.findViewById(id);
      if (infoDes == null) {
        break missingId;
      }

      id = R.id.infoImg;
      ImageView infoImg = rootView.findViewById(id);
      if (infoImg == null) {
        break missingId;
      }

      id = R.id.infoTitle;
      TextView infoTitle = rootView.findViewById(id);
      if (infoTitle == null) {
        break missingId;
      }

      return new LayoutHomeItemInformationBinding((RelativeLayout) rootView, bottomLine, imgCage,
          infoDes, infoImg, infoTitle);
    }
    // getResourceName gives the package-qualified resource name, so a missing infoImg produces a
    // message ending in id/infoImg after its package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
