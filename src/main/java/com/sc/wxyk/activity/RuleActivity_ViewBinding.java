/*
 * Wires RuleActivity to its layout for ButterKnife. The constructor finds each required view,
 * stores it in the activity's fields and routes back-image clicks to onViewClicked. unbind undoes
 * this. It may run only once, because it clears target and a second call throws
 * IllegalStateException.
 */
package com.sc.wxyk.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sc.wxyk.R;

public class RuleActivity_ViewBinding<T extends RuleActivity> implements Unbinder {
  protected T target;

  private View mainTopBackView;

  public RuleActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string appears only in the exception findRequiredView throws when the id is
    // not in the layout.
    view = Utils.findRequiredView(source, R.id.mainTopBack, "field 'toolbarPublicBack' and method 'onViewClicked'");
    target.toolbarPublicBack = Utils.castView(view, R.id.mainTopBack, "field 'toolbarPublicBack'", ImageView.class);
    // Kept here so unbind can still detach the listener after the activity's field is nulled.
    mainTopBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.toolbarPublicTitle = Utils.findRequiredViewAsType(source, R.id.mainTopTitle, "field 'toolbarPublicTitle'", TextView.class);
    target.explainTv = Utils.findRequiredViewAsType(source, R.id.explain_tv, "field 'explainTv'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarPublicBack = null;
    target.toolbarPublicTitle = null;
    target.explainTv = null;

    mainTopBackView.setOnClickListener(null);
    mainTopBackView = null;

    this.target = null;
  }
}
