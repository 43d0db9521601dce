/*
 * Binds the item_order_activity layout, a RelativeLayout root with three TextViews. Either inflate
 * method inflates the layout without attaching and passes the root to bind. bind finds the three
 * children once and returns an instance with all of them set, or throws naming the first id it
 * could not find.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sc.wxyk.R;

public final class ItemOrderActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView activityContent;

  @NonNull
  public final TextView activityDes;

  @NonNull
  public final TextView activityName;

  private ItemOrderActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView activityContent, @NonNull TextView activityDes,
      @NonNull TextView activityName) {
    // The constructor is private and fed only by bind, so each field holds a view found in this
    // root.
    this.rootView = rootView;
    this.activityContent = activityContent;
    this.activityDes = activityDes;
    this.activityName = activityName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when present, only provides layout params here; adding the root is left to the next
    // lines, which need parent to be non-null.
    View root = inflater.inflate(R.layout.item_order_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.activity_content;
      TextView activityContent = rootView.findViewById(id);
      if (activityContent == null) {
        break missingId;
      }

      id = R.id.activity_des;
      TextView activityDes = rootView.findViewById(id);
      if (activityDes == null) {
        break missingId;
      }

      // Last of the three checks; with activity_des and activity_name both absent, activity_des is
      // the one reported.
      id = R.id.activity_name;
      TextView activityName = rootView.findViewById(id);
      if (activityName == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root is a RelativeLayout.
      return new ItemOrderActivityBinding((RelativeLayout) rootView, activityContent, activityDes,
          activityName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
