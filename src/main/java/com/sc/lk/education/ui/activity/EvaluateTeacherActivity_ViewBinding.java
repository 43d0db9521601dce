/*
 * Binds seven views of an EvaluateTeacherActivity to its fields by finding each id in a source
 * view and casting it to the field's type, and clears them on unbind. The one-argument constructor
 * uses the window's decor view as the source. Unbind works once: it drops the stored target, so a
 * second call throws.
 */
package com.sc.lk.education.ui.activity;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sc.lk.education.R;
import com.sc.lk.education.view.FlowGroupMutinyView;
import com.sc.lk.education.view.RoundImageView;
import com.sc.lk.education.view.ShadeButtom;
import com.sc.lk.education.view.StarBarView;

public class EvaluateTeacherActivity_ViewBinding implements Unbinder {
  private EvaluateTeacherActivity target;

  public EvaluateTeacherActivity_ViewBinding(EvaluateTeacherActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EvaluateTeacherActivity_ViewBinding(EvaluateTeacherActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class. The quoted
    // field name appears in that error message.
    target.starBar = Utils.findRequiredViewAsType(source, R.id.starBar, "field 'starBar'", StarBarView.class);
    target.gvEvaluate = Utils.findRequiredViewAsType(source, R.id.gvEvaluate, "field 'gvEvaluate'", FlowGroupMutinyView.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", ShadeButtom.class);
    target.mainSv = Utils.findRequiredViewAsType(source, R.id.mainSv, "field 'mainSv'", ScrollView.class);
    target.userImg = Utils.findRequiredViewAsType(source, R.id.userImg, "field 'userImg'", RoundImageView.class);
    target.teacherName = Utils.findRequiredViewAsType(source, R.id.teacher_name, "field 'teacherName'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    EvaluateTeacherActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are nulled, so a repeated unbind hits the check
    // above instead of touching the activity again.
    this.target = null;

    target.starBar = null;
    target.gvEvaluate = null;
    target.submit = null;
    target.mainSv = null;
    target.userImg = null;
    target.teacherName = null;
    target.title = null;
  }
}
