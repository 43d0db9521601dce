/*
 * Binds the course class list item: a LinearLayout root holding one ImageView and two TextViews.
 * Inflating goes through bind, which finds classImage, classTitle and classTopic in that order. It
 * throws on the first one absent, so a returned binding never has null fields.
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

import com.sc.wxyk.R;

public final class LayoutItemCourseClassListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView classImage;

  @NonNull
  public final TextView classTitle;

  @NonNull
  public final TextView classTopic;

  /**
   * Private; bind is its only caller and passes views that have already passed their null checks.
   */
  private LayoutItemCourseClassListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView classImage, @NonNull TextView classTitle, @NonNull TextView classTopic) {
    this.rootView = rootView;
    this.classImage = classImage;
    this.classTitle = classTitle;
    this.classTopic = classTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemCourseClassListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemCourseClassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. The attach flag is honored by addView below and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_course_class_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemCourseClassListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup reassigns id first, so after a break it names the view that was absent. A
      // missing classTitle yields a message naming classTitle, and classTopic is not searched.
      id = R.id.classImage;
      ImageView classImage = rootView.findViewById(id);
      if (classImage == null) {
        break missingId;
      }

      id = R.id.classTitle;
      TextView classTitle = rootView.findViewById(id);
      if (classTitle == null) {
        break missingId;
      }

      id = R.id.classTopic;
      TextView classTopic = rootView.findViewById(id);
      if (classTopic == null) {
        break missingId;
      }

      return new LayoutItemCourseClassListBinding((LinearLayout) rootView, classImage, classTitle,
          classTopic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
