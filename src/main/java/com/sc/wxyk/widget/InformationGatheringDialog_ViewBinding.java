/*
 * Connects a dialog's views to its fields and its click handler. The constructor fills privacyTv
 * from the source view and routes taps on user_agree and user_disagree to target.onViewClicked,
 * passing the tapped view; unbind undoes all of it. The two clicked views are kept in fields only
 * so that unbind can remove their listeners.
 */
package com.sc.wxyk.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sc.wxyk.R;

public class InformationGatheringDialog_ViewBinding<T extends InformationGatheringDialog> implements Unbinder {
    protected T target;

    private View view2131297001;

    private View view2131297002;

    public InformationGatheringDialog_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.privacyTv = Utils.findRequiredViewAsType(source, R.id.privacyTv, "field 'privacyTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.user_agree, "method 'onViewClicked'");
        view2131297001 = view;
        // Butter Knife's debouncing listener ignores a tap that comes before it has re-enabled
        // itself, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.user_disagree, "method 'onViewClicked'");
        view2131297002 = view;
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
        // target doubles as the bound flag. It is nulled at the end, so a second unbind throws
        // here instead of clearing the views twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.privacyTv = null;

        view2131297001.setOnClickListener(null);
        view2131297001 = null;
        view2131297002.setOnClickListener(null);
        view2131297002 = null;

        this.target = null;
    }
}
