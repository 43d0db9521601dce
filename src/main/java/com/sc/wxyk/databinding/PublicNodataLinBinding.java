/*
 * Binds the public_nodata_lin layout: a LinearLayout root holding one TextView and one ImageView.
 * inflate creates the tree and hands it to bind, which requires both views to be present. It
 * builds the binding only when both are found, and otherwise throws a NullPointerException naming
 * the missing id.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sc.wxyk.R;

public final class PublicNodataLinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyMessage;

  @NonNull
  public final ImageView stateRetry;

  private PublicNodataLinBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyMessage,
      @NonNull ImageView stateRetry) {
    this.rootView = rootView;
    this.emptyMessage = emptyMessage;
    this.stateRetry = stateRetry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicNodataLinBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicNodataLinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually after inflation, so attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.public_nodata_lin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicNodataLinBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.empty_message;
      TextView emptyMessage = rootView.findViewById(id);
      if (emptyMessage == null) {
        break missingId;
      }

      // Example: with empty_message present and state_retry absent, id holds R.id.state_retry and
      // the exception names it; if empty_message is absent, state_retry is never looked up.
      id = R.id.state_retry;
      ImageView stateRetry = rootView.findViewById(id);
      if (stateRetry == null) {
        break missingId;
      }

      // Requires the layout's root element to be a LinearLayout, or the cast throws.
      return new PublicNodataLinBinding((LinearLayout) rootView, emptyMessage, stateRetry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
