/*
 * Binds the photo preview layout, giving typed access to an ImageView and TextView, a menu
 * container LinearLayout and a PhotoView. bind looks up each child by ID except the root, which it
 * casts instead. It throws a NullPointerException naming the first ID it cannot resolve. Both
 * inflate overloads end in bind.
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

import com.sc.lk.education.view.zoom.PhotoView;
import com.sc.wxyk.R;

public final class ActivityTimerPhotoPreviewBinding implements ViewBinding {
  /**
   * Backs getRoot. The public rootView field below is set from the same root object, so both
   * fields refer to one view; the trailing underscore keeps this private name apart from the
   * public one.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final LinearLayout expandMenuContainer;

  @NonNull
  public final ImageView mainTopBack;

  @NonNull
  public final TextView mainTopTitle;

  /**
   * Not found by ID: bind casts the root itself into this field, so it equals what getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PhotoView zoomView;

  private ActivityTimerPhotoPreviewBinding(@NonNull LinearLayout rootView_,
      @NonNull LinearLayout expandMenuContainer, @NonNull ImageView mainTopBack,
      @NonNull TextView mainTopTitle, @NonNull LinearLayout rootView,
      @NonNull PhotoView zoomView) {
    this.rootView_ = rootView_;
    this.expandMenuContainer = expandMenuContainer;
    this.mainTopBack = mainTopBack;
    this.mainTopTitle = mainTopTitle;
    this.rootView = rootView;
    this.zoomView = zoomView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityTimerPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimerPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; with attachToParent true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.activity_timer_photo_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimerPhotoPreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.expandMenuContainer;
      LinearLayout expandMenuContainer = rootView.findViewById(id);
      if (expandMenuContainer == null) {
        break missingId;
      }

      id = R.id.mainTopBack;
      ImageView mainTopBack = rootView.findViewById(id);
      if (mainTopBack == null) {
        break missingId;
      }

      id = R.id.mainTopTitle;
      TextView mainTopTitle = rootView.findViewById(id);
      if (mainTopTitle == null) {
        break missingId;
      }

      // The root cast sits between lookups: it throws ClassCastException for a non-LinearLayout
      // root before zoomView is checked, but after the first three IDs have been verified.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.zoomView;
      PhotoView zoomView = rootView.findViewById(id);
      if (zoomView == null) {
        break missingId;
      }

      // The root is passed twice, once for the private field behind getRoot and once, as
      // rootView_, for the public rootView field.
      return new ActivityTimerPhotoPreviewBinding((LinearLayout) rootView, expandMenuContainer,
          mainTopBack, mainTopTitle, rootView_, zoomView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
