/*
 * Holds a RelativeLayout root and two child views from the activity_course_detail_bottom_btn_group
 * layout. Both inflate overloads end in bind, which looks up each id under the root. It either
 * builds the holder or throws, naming the first id it could not find, so a returned instance has
 * no null fields.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sc.wxyk.R;

public final class ActivityCourseDetailBottomBtnGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout consultLayout;

  @NonNull
  public final TextView desTextView;

  private ActivityCourseDetailBottomBtnGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout consultLayout, @NonNull TextView desTextView) {
    this.rootView = rootView;
    this.consultLayout = consultLayout;
    this.desTextView = desTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseDetailBottomBtnGroupBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseDetailBottomBtnGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use the parent's layout params without attaching the view;
    // attaching is left to the addView below, so a caller passing attachToParent true must also
    // supply a non-null parent.
    View root = inflater.inflate(R.layout.activity_course_detail_bottom_btn_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseDetailBottomBtnGroupBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor; id keeps the last id
    // tried, so consultLayout is reported before desTextView when both are absent.
    missingId: {
      id = R.id.consultLayout;
      LinearLayout consultLayout = rootView.findViewById(id);
      if (consultLayout == null) {
        break missingId;
      }

      id = R.id.desTextView;
      TextView desTextView = rootView.findViewById(id);
      if (desTextView == null) {
        break missingId;
      }

      return new ActivityCourseDetailBottomBtnGroupBinding((RelativeLayout) rootView, consultLayout,
          desTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
