/*
 * Binds and releases the six view fields of QuestionDetailsActivity. The constructor looks up each
 * id in source and assigns the typed view to the matching field of target. unbind nulls those
 * fields and then drops target, so a second unbind fails instead of passing silently.
 */
package com.sc.wxyk.community;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.sc.wxyk.R;

public class QuestionDetailsActivity_ViewBinding<T extends QuestionDetailsActivity> implements Unbinder {
  /**
   * Holds the bound activity until unbind, and doubles as the flag that tells whether bindings are
   * still live.
   */
  protected T target;

  @UiThread
  public QuestionDetailsActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from source or the view has the wrong
    // class, and uses the quoted field description in that error message.
    target.yiyuanweiguan = Utils.findRequiredViewAsType(source, R.id.yiyuanweiguan, "field 'yiyuanweiguan'", TextView.class);
    target.pinglun = Utils.findRequiredViewAsType(source, R.id.pinglun_layout, "field 'pinglun'", LinearLayout.class);
    target.xihuan = Utils.findRequiredViewAsType(source, R.id.xihuan, "field 'xihuan'", LinearLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.user_avander_anwser, "field 'img'", SimpleDraweeView.class);
    target.publicTitle = Utils.findRequiredViewAsType(source, R.id.public_title, "field 'publicTitle'", TextView.class);
    target.userAvander = Utils.findRequiredViewAsType(source, R.id.user_avander, "field 'userAvander'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.yiyuanweiguan = null;
    target.pinglun = null;
    target.xihuan = null;
    target.img = null;
    target.publicTitle = null;
    target.userAvander = null;

    // Clearing target last is what makes the null check above catch a repeated unbind.
    this.target = null;
  }
}
