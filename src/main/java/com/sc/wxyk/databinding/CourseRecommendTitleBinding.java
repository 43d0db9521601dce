/*
 * Binds the course_recommend_title layout and exposes its single "more" text view. bind does one
 * lookup and either wraps the view or throws with that id's name.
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

public final class CourseRecommendTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView courseRecommendMore;

  private CourseRecommendTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView courseRecommendMore) {
    this.rootView = rootView;
    this.courseRecommendMore = courseRecommendMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseRecommendTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseRecommendTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses false so the parent only provides layout params. A requested attach goes through
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.course_recommend_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseRecommendTitleBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, a failure here always reports course_recommend_more.
    missingId: {
      id = R.id.course_recommend_more;
      TextView courseRecommendMore = rootView.findViewById(id);
      if (courseRecommendMore == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout.
      return new CourseRecommendTitleBinding((LinearLayout) rootView, courseRecommendMore);
    }
    // Gives the exception the id's resource name instead of its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
