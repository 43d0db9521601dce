/*
 * Binds common_error_view through the same empty_message and state_retry ids that the empty-view
 * binding uses. inflate passes the tree to bind, which resolves both views or throws. bind checks
 * only ids and root type, not which layout produced the view, so it also accepts a
 * common_empty_view tree with a LinearLayout root.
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

public final class CommonErrorViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Shares its id with the empty-view binding's message field, so both bindings find the same kind
   * of view by this id.
   */
  @NonNull
  public final TextView emptyMessage;

  @NonNull
  public final ImageView stateRetry;

  private CommonErrorViewBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyMessage,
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
  public static CommonErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is fixed here so the parent only supplies layout params. A requested attach goes
    // through addView, which throws a NullPointerException on a null parent.
    View root = inflater.inflate(R.layout.common_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonErrorViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null leaves the block with id holding that view's id. Later lookups
    // are skipped.
    missingId: {
      id = R.id.empty_message;
      TextView emptyMessage = rootView.findViewById(id);
      if (emptyMessage == null) {
        break missingId;
      }

      id = R.id.state_retry;
      ImageView stateRetry = rootView.findViewById(id);
      if (stateRetry == null) {
        break missingId;
      }

      // All lookups succeeded. The root must be a LinearLayout for this cast.
      return new CommonErrorViewBinding((LinearLayout) rootView, emptyMessage, stateRetry);
    }
    // Yields a readable resource name for the missing id, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
