/*
 * Fills three view fields of the about-screen activity from its inflated layout and nulls them
 * again on unbind. No click listeners are attached here.
 */
package com.sc.wxyk.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sc.wxyk.R;

public class SysAboutActivity_ViewBinding<T extends SysAboutActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SysAboutActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or the view is not of the given class, so a
    // layout change must keep these ids and types.
    target.aboutVersion = Utils.findRequiredViewAsType(source, R.id.sys_about_version, "field 'aboutVersion'", TextView.class);
    target.sysAboutBack = Utils.findRequiredViewAsType(source, R.id.sys_about_back, "field 'sysAboutBack'", ImageView.class);
    target.sysMoveSplash = Utils.findRequiredViewAsType(source, R.id.sys_move_splash, "field 'sysMoveSplash'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.aboutVersion = null;
    target.sysAboutBack = null;
    target.sysMoveSplash = null;

    this.target = null;
  }
}
