/*
 * Binds EvaluateStudentActivity's annotated view fields to the views with matching IDs, found
 * either in the window's decor view or in a given root view. Every lookup is required, so a layout
 * that lacks any of these IDs fails at bind time. unbind sets every field and the stored target to
 * null, and a second unbind throws IllegalStateException.
 */
package com.sc.lk.education.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sc.lk.education.R;
import com.sc.lk.education.view.CommomTitleView;
import com.sc.lk.education.view.DeletableEditText;
import com.sc.lk.education.view.ShadeButtom;
import com.sc.lk.education.view.StarBarView;

public class EvaluateStudentActivity_ViewBinding implements Unbinder {
  private EvaluateStudentActivity target;

  public EvaluateStudentActivity_ViewBinding(EvaluateStudentActivity target) {
    // Searches the whole window, so the activity's content view must already be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public EvaluateStudentActivity_ViewBinding(EvaluateStudentActivity target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", CommomTitleView.class);
    target.rv_book_ = Utils.findRequiredViewAsType(source, R.id.rv_book_, "field 'rv_book_'", RecyclerView.class);
    target.starBar_AttitudeScore = Utils.findRequiredViewAsType(source, R.id.starBar_AttitudeScore, "field 'starBar_AttitudeScore'", StarBarView.class);
    target.tv_AttitudeScore = Utils.findRequiredViewAsType(source, R.id.tv_AttitudeScore, "field 'tv_AttitudeScore'", TextView.class);
    target.uiName = Utils.findRequiredViewAsType(source, R.id.uiName, "field 'uiName'", TextView.class);
    target.et_evaluateContent = Utils.findRequiredViewAsType(source, R.id.et_evaluateContent, "field 'et_evaluateContent'", DeletableEditText.class);
    target.tv_evaluate_ = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_, "field 'tv_evaluate_'", ShadeButtom.class);
    target.no_evaluate = Utils.findRequiredViewAsType(source, R.id.no_evaluate, "field 'no_evaluate'", TextView.class);
    // view_line is declared as a plain View, so it is found without a type check.
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
  }

  @Override
  public void unbind() {
    EvaluateStudentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.rv_book_ = null;
    target.starBar_AttitudeScore = null;
    target.tv_AttitudeScore = null;
    target.uiName = null;
    target.et_evaluateContent = null;
    target.tv_evaluate_ = null;
    target.no_evaluate = null;
    target.view_line = null;
  }
}
