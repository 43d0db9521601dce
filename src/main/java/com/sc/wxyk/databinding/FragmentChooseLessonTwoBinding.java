/*
 * Binds the fragment_choose_lesson_two layout under a LinearLayout root: a TagFlowLayout from the
 * com.zhy flowlayout library, a TextView and a RelativeLayout. The inflate overloads create the
 * tree and pass it to bind. bind returns a binding only when all three ids resolve, and otherwise
 * throws naming the missing one.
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
import com.zhy.view.flowlayout.TagFlowLayout;

public final class FragmentChooseLessonTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TagFlowLayout, so the layout must declare that class or a subclass under this id; any
   * other view class makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final TagFlowLayout guideChooseLessonTwoFlowlayout;

  @NonNull
  public final TextView guideChooseLessonTwoPersonalDone;

  @NonNull
  public final RelativeLayout guideChooseLessonTwoStateView;

  private FragmentChooseLessonTwoBinding(@NonNull LinearLayout rootView,
      @NonNull TagFlowLayout guideChooseLessonTwoFlowlayout,
      @NonNull TextView guideChooseLessonTwoPersonalDone,
      @NonNull RelativeLayout guideChooseLessonTwoStateView) {
    this.rootView = rootView;
    this.guideChooseLessonTwoFlowlayout = guideChooseLessonTwoFlowlayout;
    this.guideChooseLessonTwoPersonalDone = guideChooseLessonTwoPersonalDone;
    this.guideChooseLessonTwoStateView = guideChooseLessonTwoStateView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseLessonTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Without attachToParent the root is returned detached; with it, the root is added to parent,
   * which must then be non-null.
   */
  @NonNull
  public static FragmentChooseLessonTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_choose_lesson_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseLessonTwoBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Lookups run flowlayout, then personal_done, then stateView; the first null leaves the block,
    // and the remaining ids go unchecked.
    missingId: {
      id = R.id.guide_choose_lesson_two_flowlayout;
      TagFlowLayout guideChooseLessonTwoFlowlayout = rootView.findViewById(id);
      if (guideChooseLessonTwoFlowlayout == null) {
        break missingId;
      }

      id = R.id.guide_choose_lesson_two_personal_done;
      TextView guideChooseLessonTwoPersonalDone = rootView.findViewById(id);
      if (guideChooseLessonTwoPersonalDone == null) {
        break missingId;
      }

      id = R.id.guide_choose_lesson_two_stateView;
      RelativeLayout guideChooseLessonTwoStateView = rootView.findViewById(id);
      if (guideChooseLessonTwoStateView == null) {
        break missingId;
      }

      // All three views are known non-null here, matching the NonNull fields; the root cast
      // assumes a LinearLayout.
      return new FragmentChooseLessonTwoBinding((LinearLayout) rootView,
          guideChooseLessonTwoFlowlayout, guideChooseLessonTwoPersonalDone,
          guideChooseLessonTwoStateView);
    }
    // getResourceName maps the int id back to its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
