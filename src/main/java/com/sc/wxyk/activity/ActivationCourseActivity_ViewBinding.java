/*
 * Binds the four views of ActivationCourseActivity by id into its fields and clears them again.
 * The constructor fails through Utils.findRequiredViewAsType when a required view is absent or of
 * another type. unbind nulls every field and the stored target, so a second unbind throws
 * IllegalStateException.
 */
package com.sc.wxyk.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sc.wxyk.R;

public class ActivationCourseActivity_ViewBinding<T extends ActivationCourseActivity>
    implements Unbinder {
  /**
   * Activity being bound; null after unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  @UiThread
  public ActivationCourseActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.activationListView =
        Utils.findRequiredViewAsType(source, R.id.activation_recyclerView, "field 'activationListView'",
            RecyclerView.class);
    target.titleBack =
        Utils.findRequiredViewAsType(source, R.id.register_title_back, "field 'titleBack'",
            ImageView.class);
    target.activation =
        Utils.findRequiredViewAsType(source, R.id.activation, "field 'activation'",
            TextView.class);
    target.courseName =
        Utils.findRequiredViewAsType(source, R.id.course_name, "field 'courseName'",
            TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.activationListView = null;
    target.titleBack = null;
    target.activation = null;
    target.courseName = null;

    this.target = null;
  }
}
