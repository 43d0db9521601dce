/*
 * Looks up the root container and the title view of the web activity's layout into its fields, and
 * nulls both in unbind.
 */
package com.sc.wxyk.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sc.wxyk.R;

public class WebBrowserActivity_ViewBinding<T extends WebBrowserActivity> implements Unbinder {
  protected T target;

  @UiThread
  public WebBrowserActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type.
    target.h5RootView = Utils.findRequiredViewAsType(source, R.id.web_root_view, "field 'h5RootView'", FrameLayout.class);
    target.webTitle = Utils.findRequiredViewAsType(source, R.id.web_title, "field 'webTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.h5RootView = null;
    target.webTitle = null;

    this.target = null;
  }
}
