/*
 * Binds the item_live_course_detail_catalog_info layout: a LinearLayout root with four TextViews.
 * inflate builds the tree from the resource and gives its root to bind. bind looks each child up
 * by id in a fixed order and returns one object holding all four, so callers can reach them
 * without their own lookups. A missing child makes bind throw a NullPointerException naming its
 * id.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sc.wxyk.R;

public final class ItemLiveCourseDetailCatalogInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView charterName;

  @NonNull
  public final TextView charterTime;

  @NonNull
  public final TextView statusBtn;

  @NonNull
  public final TextView studyTo;

  private ItemLiveCourseDetailCatalogInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView charterName, @NonNull TextView charterTime, @NonNull TextView statusBtn,
      @NonNull TextView studyTo) {
    this.rootView = rootView;
    this.charterName = charterName;
    this.charterTime = charterTime;
    this.statusBtn = statusBtn;
    this.studyTo = studyTo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveCourseDetailCatalogInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveCourseDetailCatalogInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added below only if asked, so parent may be null unless
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_live_course_detail_catalog_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveCourseDetailCatalogInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // The lookup order is charterName, charterTime, statusBtn, studyTo, and each lookup sets id
    // first. So with statusBtn and studyTo both absent, the exception names statusBtn.
    missingId: {
      id = R.id.charterName;
      TextView charterName = rootView.findViewById(id);
      if (charterName == null) {
        break missingId;
      }

      id = R.id.charterTime;
      TextView charterTime = rootView.findViewById(id);
      if (charterTime == null) {
        break missingId;
      }

      id = R.id.statusBtn;
      TextView statusBtn = rootView.findViewById(id);
      if (statusBtn == null) {
        break missingId;
      }

      id = R.id.studyTo;
      TextView studyTo = rootView.findViewById(id);
      if (studyTo == null) {
        break missingId;
      }

      // All four were found; casting the root fails with ClassCastException if it is not a
      // LinearLayout.
      return new ItemLiveCourseDetailCatalogInfoBinding((LinearLayout) rootView, charterName,
          charterTime, statusBtn, studyTo);
    }
    // Reached only through a break; the id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
