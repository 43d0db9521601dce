/*
 * Fills the five view fields of ClassInviteCardActivity by layout id in the constructor and clears
 * them in unbind. findRequiredViewAsType fails if a view is missing or has another type.
 */
package com.sc.wxyk.community;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.sc.wxyk.R;

public class ClassInviteCardActivity_ViewBinding<T extends ClassInviteCardActivity> implements Unbinder {
    protected T target;

    public ClassInviteCardActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.titleBack = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'titleBack'", ImageView.class);
        target.QRCode = Utils.findRequiredViewAsType(source, R.id.QR_code, "field 'QRCode'", ImageView.class);
        target.className = Utils.findRequiredViewAsType(source, R.id.class_name, "field 'className'", TextView.class);
        target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
        target.userHead = Utils.findRequiredViewAsType(source, R.id.user_head, "field 'userHead'", SimpleDraweeView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // target is cleared at the end, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        
        target.titleBack = null;
        target.QRCode = null;
        target.className = null;
        target.userName = null;
        target.userHead = null;

        this.target = null;
    }
}
