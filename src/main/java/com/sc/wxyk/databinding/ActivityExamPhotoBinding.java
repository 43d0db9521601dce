/*
 * Binds the activity_exam_photo layout: a LinearLayout root holding an ImageView and a PhotoView,
 * the zoomable ImageView subclass from the chrisbanes PhotoView library. inflate passes the new
 * tree to bind, which returns a binding only when both ids resolve.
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

import com.github.chrisbanes.photoview.PhotoView;
import com.sc.wxyk.R;

public final class ActivityExamPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView photoBack;

  @NonNull
  public final PhotoView photoPager;

  private ActivityExamPhotoBinding(@NonNull LinearLayout rootView, @NonNull ImageView photoBack,
      @NonNull PhotoView photoPager) {
    this.rootView = rootView;
    this.photoBack = photoBack;
    this.photoPager = photoPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the layout root, not parent, is returned and bound. A true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_exam_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamPhotoBinding bind(@NonNull View rootView) {
    int id;
    // photo_back is looked up first, so if both views are absent the error names photo_back.
    missingId: {
      id = R.id.photo_back;
      ImageView photoBack = rootView.findViewById(id);
      if (photoBack == null) {
        break missingId;
      }

      id = R.id.photo_pager;
      PhotoView photoPager = rootView.findViewById(id);
      if (photoPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityExamPhotoBinding((LinearLayout) rootView, photoBack, photoPager);
    }
    // id holds whichever of the two lookups returned null, and its full resource name is put in
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
