/*
 * Binds the item_live_course_detail_catalog_chapter_title layout: a FrameLayout root with one
 * TextView, charterName. inflate creates the tree and passes the root to bind. bind finds
 * charterName by id and returns both references, or throws a NullPointerException naming the
 * missing id.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.sc.wxyk.R;

public final class ItemLiveCourseDetailCatalogChapterTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView charterName;

  private ItemLiveCourseDetailCatalogChapterTitleBinding(@NonNull FrameLayout rootView,
      @NonNull TextView charterName) {
    this.rootView = rootView;
    this.charterName = charterName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveCourseDetailCatalogChapterTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveCourseDetailCatalogChapterTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params; adding to it happens below when attachToParent is true, and
    // that requires a non-null parent.
    View root = inflater.inflate(R.layout.item_live_course_detail_catalog_chapter_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveCourseDetailCatalogChapterTitleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // With a single lookup, a break here always reports charterName.
    missingId: {
      id = R.id.charterName;
      TextView charterName = rootView.findViewById(id);
      if (charterName == null) {
        break missingId;
      }

      // The root must be a FrameLayout or the cast throws ClassCastException.
      return new ItemLiveCourseDetailCatalogChapterTitleBinding((FrameLayout) rootView, charterName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
