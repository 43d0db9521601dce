/*
 * Binds the protocol layout. inflate builds the view tree, and bind finds the ScrollView and
 * TextView it needs by ID and returns them with the LinearLayout root. If either is missing, bind
 * throws a NullPointerException naming the first ID not found.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.sc.wxyk.R;

public final class ActivityProtocolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollView protocolStatus;

  @NonNull
  public final TextView protrocolContent;

  private ActivityProtocolBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollView protocolStatus, @NonNull TextView protrocolContent) {
    this.rootView = rootView;
    this.protocolStatus = protocolStatus;
    this.protrocolContent = protrocolContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false. The view is added to parent only through addView when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProtocolBinding bind(@NonNull View rootView) {
    // Set before each of the two lookups. If protocol_status is missing, the second lookup never
    // runs, and the message names protocol_status.
    int id;
    missingId: {
      id = R.id.protocol_status;
      ScrollView protocolStatus = (ScrollView) rootView.findViewById(id);
      if (protocolStatus == null) {
        break missingId;
      }

      id = R.id.protrocol_content;
      TextView protrocolContent = (TextView) rootView.findViewById(id);
      if (protrocolContent == null) {
        break missingId;
      }

      // Both lookups passed. The root is cast to LinearLayout, so a layout with a different root
      // type fails here with ClassCastException.
      return new ActivityProtocolBinding((LinearLayout) rootView, protocolStatus, protrocolContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
