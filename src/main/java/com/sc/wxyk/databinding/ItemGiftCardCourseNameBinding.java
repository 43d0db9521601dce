/*
 * Binds the item_gift_card_course_name layout, a LinearLayout holding one text view. It is used
 * directly and also as the nested binding for each course-name include in
 * ItemGiftCardCourseBinding.
 */
package com.sc.wxyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sc.wxyk.R;

public final class ItemGiftCardCourseNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView courseName;

  private ItemGiftCardCourseNameBinding(@NonNull LinearLayout rootView,
      @NonNull TextView courseName) {
    this.rootView = rootView;
    this.courseName = courseName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftCardCourseNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftCardCourseNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view the item root, so bind receives the LinearLayout.
    View root = inflater.inflate(R.layout.item_gift_card_course_name, parent, false);
    // Requires parent to be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftCardCourseNameBinding bind(@NonNull View rootView) {
    // With one child to check, a single if replaces the labelled block used where several lookups
    // share one error path.
    int id = R.id.courseName;
    TextView courseName = rootView.findViewById(id);
    if (courseName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root, or the included view when bound from a parent binding, must be a LinearLayout.
    return new ItemGiftCardCourseNameBinding((LinearLayout) rootView, courseName);
  }
}
