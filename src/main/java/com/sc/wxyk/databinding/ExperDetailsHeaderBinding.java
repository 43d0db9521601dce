/*
 * Binds a header layout that holds two TextViews under a LinearLayout root. inflate creates the
 * tree and calls bind. bind resolves pinglun_count, then wentititle, and either returns a holder
 * exposing both or throws naming the first id not found.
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

public final class ExperDetailsHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pinglunCount;

  @NonNull
  public final TextView wentititle;

  private ExperDetailsHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView pinglunCount, @NonNull TextView wentititle) {
    this.rootView = rootView;
    this.pinglunCount = pinglunCount;
    this.wentititle = wentititle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExperDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExperDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for LayoutParams and returns the detached root.
    View root = inflater.inflate(R.layout.exper_details_header, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExperDetailsHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.pinglun_count;
      TextView pinglunCount = rootView.findViewById(id);
      if (pinglunCount == null) {
        break missingId;
      }

      // Reached only after pinglun_count was found. A null here means just this id is missing.
      id = R.id.wentititle;
      TextView wentititle = rootView.findViewById(id);
      if (wentititle == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException.
      return new ExperDetailsHeaderBinding((LinearLayout) rootView, pinglunCount, wentititle);
    }
    // The id named is whichever lookup last ran, and that is always the first one to return null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
