/*
 * Binds the item_live_course_detail_catalog_program_body layout: a FrameLayout root with an
 * ImageView, gifImg, and a TextView, sortNumber. inflate creates the tree and hands its root to
 * bind. bind finds both children by id and returns them with the root, or throws a
 * NullPointerException naming the first missing id.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.sc.wxyk.R;

public final class ItemLiveCourseDetailCatalogProgramBodyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView gifImg;

  @NonNull
  public final TextView sortNumber;

  private ItemLiveCourseDetailCatalogProgramBodyBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView gifImg, @NonNull TextView sortNumber) {
    this.rootView = rootView;
    this.gifImg = gifImg;
    this.sortNumber = sortNumber;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveCourseDetailCatalogProgramBodyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveCourseDetailCatalogProgramBodyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; addView below attaches it when attachToParent is true, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.item_live_course_detail_catalog_program_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveCourseDetailCatalogProgramBodyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // gifImg is checked before sortNumber, so if both are missing the message names gifImg.
    missingId: {
      id = R.id.gifImg;
      ImageView gifImg = rootView.findViewById(id);
      if (gifImg == null) {
        break missingId;
      }

      id = R.id.sortNumber;
      TextView sortNumber = rootView.findViewById(id);
      if (sortNumber == null) {
        break missingId;
      }

      // The root must be a FrameLayout; a different root class throws ClassCastException.
      return new ItemLiveCourseDetailCatalogProgramBodyBinding((FrameLayout) rootView, gifImg,
          sortNumber);
    }
    // getResourceName makes the int id readable for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
