/*
 * Binds a small layout with a single required TextView under a LinearLayout root. inflate creates
 * the tree and hands it to bind, which checks for nodata_tv and returns the holder or throws.
 */
package com.sc.wxyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sc.wxyk.R;

public final class EmptyExpertDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nodataTv;

  private EmptyExpertDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView nodataTv) {
    this.rootView = rootView;
    this.nodataTv = nodataTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyExpertDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyExpertDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root always comes back detached here. Adding it to parent happens only through the
    // explicit addView below.
    View root = inflater.inflate(R.layout.empty_expert_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyExpertDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.nodata_tv;
      TextView nodataTv = rootView.findViewById(id);
      if (nodataTv == null) {
        break missingId;
      }

      // Casting assumes the layout's root is a LinearLayout. A differently typed root fails with
      // ClassCastException.
      return new EmptyExpertDetailBinding((LinearLayout) rootView, nodataTv);
    }
    // With one lookup, the id reported is always nodata_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
