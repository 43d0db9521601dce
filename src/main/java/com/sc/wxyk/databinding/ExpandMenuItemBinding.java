/*
 * Binds a layout whose LinearLayout root holds one TextView and one ImageView. inflate produces
 * the tree and passes its root to bind. bind resolves desView first, then iconView, and returns
 * them in a final holder or throws on the first absent id.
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

public final class ExpandMenuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView desView;

  @NonNull
  public final ImageView iconView;

  private ExpandMenuItemBinding(@NonNull LinearLayout rootView, @NonNull TextView desView,
      @NonNull ImageView iconView) {
    this.rootView = rootView;
    this.desView = desView;
    this.iconView = iconView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes LayoutParams only. The tree is not attached during inflation.
    View root = inflater.inflate(R.layout.expand_menu_item, parent, false);
    if (attachToParent) {
      // This path needs a non-null parent. Otherwise it throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandMenuItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.desView;
      TextView desView = rootView.findViewById(id);
      if (desView == null) {
        break missingId;
      }

      id = R.id.iconView;
      // findViewById is generic, so the target type comes from this assignment. A view with this
      // id that is not an ImageView throws ClassCastException rather than the missing-view error.
      ImageView iconView = rootView.findViewById(id);
      if (iconView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new ExpandMenuItemBinding((LinearLayout) rootView, desView, iconView);
    }
    // If both views are absent, only desView is named, because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
