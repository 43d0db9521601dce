/*
 * Binds the activity_learning_add layout: a LinearLayout root holding an ImageView and a
 * FrameLayout under the same ids that ActivityGuideChooseLessonBinding looks up. inflate builds
 * the tree and passes it to bind. bind finds both ids and only then calls the private constructor.
 * A missing id ends in a NullPointerException that names it.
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
import android.widget.LinearLayout;

import com.sc.wxyk.R;

public final class ActivityLearningAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView guideChooseLessonClose;

  @NonNull
  public final FrameLayout guideChooseLessonFragment;

  private ActivityLearningAddBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView guideChooseLessonClose,
      @NonNull FrameLayout guideChooseLessonFragment) {
    this.rootView = rootView;
    this.guideChooseLessonClose = guideChooseLessonClose;
    this.guideChooseLessonFragment = guideChooseLessonFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLearningAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and attachToParent false give a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLearningAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so bind gets the layout root. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_learning_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLearningAddBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is written before each lookup so a break leaves the failing id. guide_choose_lesson_close
    // is checked first, so it is the one reported if both are missing.
    missingId: {
      id = R.id.guide_choose_lesson_close;
      ImageView guideChooseLessonClose = rootView.findViewById(id);
      if (guideChooseLessonClose == null) {
        break missingId;
      }

      id = R.id.guide_choose_lesson_fragment;
      FrameLayout guideChooseLessonFragment = rootView.findViewById(id);
      if (guideChooseLessonFragment == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityLearningAddBinding((LinearLayout) rootView, guideChooseLessonClose,
          guideChooseLessonFragment);
    }
    // Only reached by a break. The stored id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
