/*
 * Binds the four views of WeChatBindingActivity and sends clicks on the confirm and back buttons
 * to onViewClicked. Neither button has a field, so each is kept only for unbind to detach its
 * listener. A missing view or a view of the wrong type makes the constructor throw.
 */
package com.sc.wxyk.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sc.wxyk.R;

public class WeChatBindingActivity_ViewBinding<T extends WeChatBindingActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are gone.
   */
  protected T target;

  private View view2131296453;

  private View view2131296451;

  public WeChatBindingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.accountTypeName = Utils.findRequiredViewAsType(source, R.id.accountType_name, "field 'accountTypeName'", TextView.class);
    target.bindingTitle = Utils.findRequiredViewAsType(source, R.id.binding_title, "field 'bindingTitle'", TextView.class);
    target.bindingOtherNum = Utils.findRequiredViewAsType(source, R.id.binding_other_num, "field 'bindingOtherNum'", EditText.class);
    target.bindingMobileNum = Utils.findRequiredViewAsType(source, R.id.binding_mobile_num, "field 'bindingMobileNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.binding_ok, "method 'onViewClicked'");
    view2131296453 = view;
    // The debouncing listener drops repeated taps until the main thread re-enables it, so one tap
    // sends one save request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.binding_back, "method 'onViewClicked'");
    view2131296451 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.accountTypeName = null;
    target.bindingTitle = null;
    target.bindingOtherNum = null;
    target.bindingMobileNum = null;

    // Listeners are removed before the references are dropped so the views no longer point back to
    // the activity.
    view2131296453.setOnClickListener(null);
    view2131296453 = null;
    view2131296451.setOnClickListener(null);
    view2131296451 = null;

    this.target = null;
  }
}
