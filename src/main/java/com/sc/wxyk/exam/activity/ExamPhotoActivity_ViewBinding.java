/*
 * Binds the PhotoView and back button of ExamPhotoActivity by id and wires the back button,
 * through a debounced click listener, to onViewClicked. unbind clears both fields and the
 * listener, and it throws if run a second time.
 */
package com.sc.wxyk.exam.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.chrisbanes.photoview.PhotoView;
import com.sc.wxyk.R;

public class ExamPhotoActivity_ViewBinding<T extends ExamPhotoActivity> implements Unbinder {
  protected T target;

  private View view2131297740;

  @UiThread
  public ExamPhotoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.photoPager = Utils.findRequiredViewAsType(source, R.id.photo_pager, "field 'photoPager'", PhotoView.class);
    // The back view is both a field and a click source, so it is found once and then cast to
    // ImageView for the field.
    view = Utils.findRequiredView(source, R.id.photo_back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.photo_back, "field 'back'", ImageView.class);
    view2131297740 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.photoPager = null;
    target.back = null;

    // Detaching the listener drops its reference to the activity.
    view2131297740.setOnClickListener(null);
    view2131297740 = null;

    this.target = null;
  }
}
