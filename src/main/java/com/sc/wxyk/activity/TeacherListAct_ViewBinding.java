/*
 * Butter Knife binding for TeacherListAct. The constructor finds the required views in source by
 * id, assigns them to the activity's fields, and wires the back button to onViewClicked through
 * DebouncingOnClickListener. unbind nulls those fields and removes the listener; it can run only
 * once per binding.
 */
package com.sc.wxyk.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.sc.wxyk.R;

public class TeacherListAct_ViewBinding<T extends TeacherListAct> implements Unbinder {
  protected T target;

  private View backView;

  public TeacherListAct_ViewBinding(final T target, View source) {
    this.target = target;

    target.chexperRec = Utils.findRequiredViewAsType(source, R.id.chexper_rec, "field 'chexperRec'", RecyclerView.class);
    target.title_lin = Utils.findRequiredViewAsType(source, R.id.title_lin, "field 'title_lin'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.mainTopTitle, "field 'title'", TextView.class);
    // The back view is looked up once and kept in backView, so unbind can remove its click
    // listener later.
    View view = Utils.findRequiredView(source, R.id.mainTopBack, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.mainTopBack, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.chooselessonExperRefresh = Utils.findRequiredViewAsType(source, R.id.chooselesson_exper_refresh, "field 'chooselessonExperRefresh'", BGARefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a second call throws instead of clearing
    // anything again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.chexperRec = null;
    target.title_lin = null;
    target.title = null;
    target.back = null;
    target.chooselessonExperRefresh = null;

    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
