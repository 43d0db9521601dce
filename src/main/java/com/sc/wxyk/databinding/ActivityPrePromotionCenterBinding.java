/*
 * Binds the pre-promotion-center layout, whose root is a ConstraintLayout. inflate builds the view
 * tree, and bind finds six required views by ID and stores them with the root in public final
 * fields. If a view is missing, bind throws a NullPointerException carrying the resource name of
 * the first ID it could not find.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.TextView;

import com.sc.wxyk.R;

public final class ActivityPrePromotionCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so bind applies no cast, and any view class carrying this ID is accepted.
   */
  @NonNull
  public final View bottomContainer;

  @NonNull
  public final View firstLevel;

  @NonNull
  public final ImageView mainTopBack;

  @NonNull
  public final TextView mainTopTitle;

  @NonNull
  public final TextView registerCount;

  @NonNull
  public final TextView registerImmediately;

  /**
   * Reached only from bind, after every lookup succeeded.
   */
  private ActivityPrePromotionCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomContainer, @NonNull View firstLevel, @NonNull ImageView mainTopBack,
      @NonNull TextView mainTopTitle, @NonNull TextView registerCount,
      @NonNull TextView registerImmediately) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.firstLevel = firstLevel;
    this.mainTopBack = mainTopBack;
    this.mainTopTitle = mainTopTitle;
    this.registerCount = registerCount;
    this.registerImmediately = registerImmediately;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrePromotionCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrePromotionCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent only supplies layout params. Adding the view to parent happens
    // below, and only when attachToParent is true; in that case parent must not be null.
    View root = inflater.inflate(R.layout.activity_pre_promotion_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrePromotionCenterBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      // Lookups run in declaration order. The first null ends the block, and the later IDs are not
      // searched.
      id = R.id.bottomContainer;
      View bottomContainer = rootView.findViewById(id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.firstLevel;
      View firstLevel = rootView.findViewById(id);
      if (firstLevel == null) {
        break missingId;
      }

      id = R.id.mainTopBack;
      ImageView mainTopBack = (ImageView) rootView.findViewById(id);
      if (mainTopBack == null) {
        break missingId;
      }

      id = R.id.mainTopTitle;
      TextView mainTopTitle = (TextView) rootView.findViewById(id);
      if (mainTopTitle == null) {
        break missingId;
      }

      id = R.id.register_count;
      TextView registerCount = (TextView) rootView.findViewById(id);
      if (registerCount == null) {
        break missingId;
      }

      id = R.id.register_immediately;
      TextView registerImmediately = (TextView) rootView.findViewById(id);
      if (registerImmediately == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException even though
      // every child was found.
      return new ActivityPrePromotionCenterBinding((ConstraintLayout) rootView, bottomContainer,
          firstLevel, mainTopBack, mainTopTitle, registerCount, registerImmediately);
    }
    // Converts the failing ID to its resource name, so the message shows a readable name rather
    // than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
