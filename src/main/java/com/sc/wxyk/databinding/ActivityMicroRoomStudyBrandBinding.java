/*
 * Binds the activity_micro_room_study_brand layout, a ConstraintLayout root with one bound
 * TextView. inflate builds the tree and passes its root to bind. bind finds the text view by id,
 * throws with its resource name when it is absent, and otherwise builds the binding.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.TextView;

import com.sc.wxyk.R;

public final class ActivityMicroRoomStudyBrandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView brandContent;

  private ActivityMicroRoomStudyBrandBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView brandContent) {
    this.rootView = rootView;
    this.brandContent = brandContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMicroRoomStudyBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout parameters are not applied until the caller adds
    // the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMicroRoomStudyBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater; with attachToParent true, the parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.activity_micro_room_study_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMicroRoomStudyBrandBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    // Only one lookup, so a break here can only mean that brandContent was not found.
    missingId: {
      id = R.id.brandContent;
      TextView brandContent = rootView.findViewById(id);
      if (brandContent == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout from the support library; any other root throws
      // ClassCastException here.
      return new ActivityMicroRoomStudyBrandBinding((ConstraintLayout) rootView, brandContent);
    }
    // Since brandContent is the only lookup, this message always names R.id.brandContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
