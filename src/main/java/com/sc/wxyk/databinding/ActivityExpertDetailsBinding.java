/*
 * Binds the activity_expert_details layout: a LinearLayout root with a FrameLayout, a
 * LinearLayout, a RecyclerView and a Fresco SimpleDraweeView. inflate builds the tree and hands it
 * to bind. bind resolves the four ids in order and returns a binding with non-null fields, or
 * throws naming the first id not found.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.sc.wxyk.R;

public final class ActivityExpertDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names follow the layout ids as written, so advater_layout becomes advaterLayout and
   * userAdavater stays as is.
   */
  @NonNull
  public final FrameLayout advaterLayout;

  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final RecyclerView pingluListview;

  /**
   * Fresco image view, loaded through Fresco's API rather than as a plain drawable.
   */
  @NonNull
  public final SimpleDraweeView userAdavater;

  private ActivityExpertDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout advaterLayout, @NonNull LinearLayout backLayout,
      @NonNull RecyclerView pingluListview, @NonNull SimpleDraweeView userAdavater) {
    this.rootView = rootView;
    this.advaterLayout = advaterLayout;
    this.backLayout = backLayout;
    this.pingluListview = pingluListview;
    this.userAdavater = userAdavater;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExpertDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpertDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflated layout root is returned rather than parent; attaching by hand
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_expert_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExpertDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The order is advater_layout, backLayout, pinglu_listview, userAdavater, and the first null
    // result stops the search.
    missingId: {
      id = R.id.advater_layout;
      FrameLayout advaterLayout = rootView.findViewById(id);
      if (advaterLayout == null) {
        break missingId;
      }

      id = R.id.backLayout;
      LinearLayout backLayout = rootView.findViewById(id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.pinglu_listview;
      RecyclerView pingluListview = rootView.findViewById(id);
      if (pingluListview == null) {
        break missingId;
      }

      id = R.id.userAdavater;
      SimpleDraweeView userAdavater = rootView.findViewById(id);
      if (userAdavater == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout, or ClassCastException is thrown here.
      return new ActivityExpertDetailsBinding((LinearLayout) rootView, advaterLayout, backLayout,
          pingluListview, userAdavater);
    }
    // For example, if advater_layout and backLayout are found but pinglu_listview is absent, id is
    // R.id.pinglu_listview and the exception message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
