/*
 * Fills the five view fields of BindingActivity from the inflated layout and sets them back to
 * null on unbind, so the activity only holds those views between the two calls.
 */
package com.sc.wxyk.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sc.wxyk.R;

public class BindingActivity_ViewBinding<T extends BindingActivity> implements Unbinder {
    protected T target;

    /**
     * Each lookup fails with an error naming the field if the id is missing or the view has
     * another type, so the layout must contain all five views with these types.
     */
    public BindingActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.bindingTitleBack = Utils.findRequiredViewAsType(source, R.id.binding_title_back, "field 'bindingTitleBack'", ImageView.class);
        target.bindingQq = Utils.findRequiredViewAsType(source, R.id.binding_qq, "field 'bindingQq'", LinearLayout.class);
        target.bindingWechat = Utils.findRequiredViewAsType(source, R.id.binding_wechat, "field 'bindingWechat'", LinearLayout.class);
        target.qqBinding = Utils.findRequiredViewAsType(source, R.id.qq_binding, "field 'qqBinding'", TextView.class);
        target.wechatBinding = Utils.findRequiredViewAsType(source, R.id.wechat_binding, "field 'wechatBinding'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // The target is cleared at the end of unbind, so a second call throws here rather than
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.bindingTitleBack = null;
        target.bindingQq = null;
        target.bindingWechat = null;
        target.qqBinding = null;
        target.wechatBinding = null;

        this.target = null;
    }
}
