/*
 * Binds three required children of the fragment_choose_lesson_one layout (a RecyclerView, a
 * RelativeLayout and a TextView) to typed fields under a LinearLayout root. inflate builds the
 * tree and hands it to bind. bind checks each id in turn and throws, naming the first one that is
 * absent.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sc.wxyk.R;

public final class FragmentChooseLessonOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView guideChooseLessonOneRecyclerView;

  @NonNull
  public final RelativeLayout guideChooseLessonOneStateView;

  @NonNull
  public final TextView guideNext;

  private FragmentChooseLessonOneBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView guideChooseLessonOneRecyclerView,
      @NonNull RelativeLayout guideChooseLessonOneStateView, @NonNull TextView guideNext) {
    this.rootView = rootView;
    this.guideChooseLessonOneRecyclerView = guideChooseLessonOneRecyclerView;
    this.guideChooseLessonOneStateView = guideChooseLessonOneStateView;
    this.guideNext = guideNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseLessonOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent without attaching lets the root receive layout params from it; if
   * attachToParent is true, parent must not be null.
   */
  @NonNull
  public static FragmentChooseLessonOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_choose_lesson_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseLessonOneBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // A break from this block skips the return and lands at the throw, with id still holding the
    // lookup that failed.
    missingId: {
      id = R.id.guide_choose_lesson_one_recyclerView;
      RecyclerView guideChooseLessonOneRecyclerView = rootView.findViewById(id);
      if (guideChooseLessonOneRecyclerView == null) {
        break missingId;
      }

      id = R.id.guide_choose_lesson_one_stateView;
      RelativeLayout guideChooseLessonOneStateView = rootView.findViewById(id);
      if (guideChooseLessonOneStateView == null) {
        break missingId;
      }

      id = R.id.guide_next;
      TextView guideNext = rootView.findViewById(id);
      if (guideNext == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout unchecked; a root of any other type fails here.
      return new FragmentChooseLessonOneBinding((LinearLayout) rootView,
          guideChooseLessonOneRecyclerView, guideChooseLessonOneStateView, guideNext);
    }
    // With guide_next missing, for example, the message ends in id/guide_next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
