/*
 * Butter Knife binding for the choose-lesson fragment: it finds the flow layout and done button in
 * the inflated view and sends taps on the button to onViewClicked. unbind nulls the fragment's
 * fields and removes the click listener.
 */
package com.sc.wxyk.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sc.wxyk.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class GuideChooseLessonTwo_ViewBinding<T extends GuideChooseLessonTwo> implements Unbinder {
  protected T target;

  /**
   * The done button, kept so unbind can detach its listener.
   */
  private View view2131297103;

  public GuideChooseLessonTwo_ViewBinding(final T target, View source) {
    this.target = target;

    target.guideChooseLessonTwoFlowlayout = Utils.findRequiredViewAsType(source, R.id.guide_choose_lesson_two_flowlayout, "field 'guideChooseLessonTwoFlowlayout'", TagFlowLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.guide_choose_lesson_two_personal_done, "field 'guideChooseLessonTwoPersonalDone' and method 'onViewClicked'");
    target.guideChooseLessonTwoPersonalDone = Utils.castView(view, R.id.guide_choose_lesson_two_personal_done, "field 'guideChooseLessonTwoPersonalDone'", TextView.class);
    view2131297103 = view;
    // A debouncing listener ignores taps arriving too soon after one already accepted.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since target is nulled at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.guideChooseLessonTwoFlowlayout = null;
    target.guideChooseLessonTwoPersonalDone = null;

    view2131297103.setOnClickListener(null);
    view2131297103 = null;


    this.target = null;
  }
}
