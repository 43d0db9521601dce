/*
 * Binds the activity_guide_choose_lesson layout: a LinearLayout root holding two ImageViews, a
 * FrameLayout and a TextView. The inflate overloads create the tree and call bind. bind finds each
 * view by id and builds the instance through the private constructor. If any id is not found, bind
 * throws instead of returning a partial binding. Callers then read the public fields and use
 * getRoot as the top view.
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
import android.widget.TextView;

import com.sc.wxyk.R;

public final class ActivityGuideChooseLessonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView guideChooseLessonClose;

  @NonNull
  public final FrameLayout guideChooseLessonFragment;

  @NonNull
  public final ImageView imgTopBg;

  @NonNull
  public final TextView txtHelloToWxyk;

  private ActivityGuideChooseLessonBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView guideChooseLessonClose,
      @NonNull FrameLayout guideChooseLessonFragment, @NonNull ImageView imgTopBg,
      @NonNull TextView txtHelloToWxyk) {
    this.rootView = rootView;
    this.guideChooseLessonClose = guideChooseLessonClose;
    this.guideChooseLessonFragment = guideChooseLessonFragment;
    this.imgTopBg = imgTopBg;
    this.txtHelloToWxyk = txtHelloToWxyk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideChooseLessonBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false yields a detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideChooseLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root that bind expects, while a non-null
    // parent still supplies layout params. Passing attachToParent true with a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_guide_choose_lesson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideChooseLessonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The id is set before each findViewById, so on break it still names the missing view. Lookups
    // follow field order, so guide_choose_lesson_close is reported first if several are absent.
    missingId: {
      id = R.id.guide_choose_lesson_close;
      ImageView guideChooseLessonClose = rootView.findViewById(id);
      if (guideChooseLessonClose == null) {
        break missingId;
      }

      id = R.id.guide_choose_lesson_fragment;
      // The generic findViewById result is cast to FrameLayout on assignment, so a view with this
      // id but of another class fails with ClassCastException rather than reaching the null check.
      FrameLayout guideChooseLessonFragment = rootView.findViewById(id);
      if (guideChooseLessonFragment == null) {
        break missingId;
      }

      id = R.id.imgTopBg;
      ImageView imgTopBg = rootView.findViewById(id);
      if (imgTopBg == null) {
        break missingId;
      }

      id = R.id.txtHelloToWxyk;
      TextView txtHelloToWxyk = rootView.findViewById(id);
      if (txtHelloToWxyk == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout, the type getRoot returns.
      return new ActivityGuideChooseLessonBinding((LinearLayout) rootView,
          guideChooseLessonClose, guideChooseLessonFragment, imgTopBg, txtHelloToWxyk);
    }
    // Only reached through a break, so id holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
