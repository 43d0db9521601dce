/*
 * Holds the LinearLayout root and the one TextView of its layout. bind verifies that empty_tv
 * exists under any given root, and inflate builds the tree first and then delegates to bind.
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

public final class EmptyFooterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyTv;

  private EmptyFooterLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyTv) {
    this.rootView = rootView;
    this.emptyTv = emptyTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyFooterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyFooterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false only sizes the root from parent's LayoutParams.
    // Attachment is decided by the flag below.
    View root = inflater.inflate(R.layout.empty_footer_layout, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException on this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyFooterLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.empty_tv;
      TextView emptyTv = rootView.findViewById(id);
      if (emptyTv == null) {
        break missingId;
      }

      // Requires the bound root to be a LinearLayout, or a ClassCastException is thrown.
      return new EmptyFooterLayoutBinding((LinearLayout) rootView, emptyTv);
    }
    // The only id that can reach this point is empty_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
