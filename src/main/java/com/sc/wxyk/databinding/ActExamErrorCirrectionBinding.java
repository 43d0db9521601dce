/*
 * Binds the act_exam_error_cirrection layout, whose only required child is a
 * BGASortableNinePhotoLayout from the photopicker library. inflate produces the tree, and bind
 * checks for that one ID before wrapping it with the root in a new instance. If the ID is absent,
 * bind throws NullPointerException naming it.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.sc.wxyk.R;

public final class ActExamErrorCirrectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BGASortableNinePhotoLayout snplMomentAddPhotos;

  private ActExamErrorCirrectionBinding(@NonNull LinearLayout rootView,
      @NonNull BGASortableNinePhotoLayout snplMomentAddPhotos) {
    this.rootView = rootView;
    this.snplMomentAddPhotos = snplMomentAddPhotos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActExamErrorCirrectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActExamErrorCirrectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; when attachToParent is true, parent must be
    // non-null for addView to succeed.
    View root = inflater.inflate(R.layout.act_exam_error_cirrection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActExamErrorCirrectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.snpl_moment_add_photos;
      BGASortableNinePhotoLayout snplMomentAddPhotos = rootView.findViewById(id);
      if (snplMomentAddPhotos == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new ActExamErrorCirrectionBinding((LinearLayout) rootView, snplMomentAddPhotos);
    }
    // With a single lookup, id can only be snpl_moment_add_photos here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
