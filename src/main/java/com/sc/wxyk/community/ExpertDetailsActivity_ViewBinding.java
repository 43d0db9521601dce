/*
 * Binds the views of an expert details screen to fields on its activity, then releases them. The
 * constructor looks up each required view in source, assigns it to the target, and routes
 * backLayout taps through a debouncing listener to target.onViewClicked(). unbind nulls those
 * fields, detaches the listener and drops the target, so a second call throws.
 */
package com.sc.wxyk.community;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.sc.wxyk.R;

public class ExpertDetailsActivity_ViewBinding<T extends ExpertDetailsActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can remove the click listener from the back view.
     */
    private View view2131296422;

    public ExpertDetailsActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails if the id is missing from source, so every bound view must exist
        // in the inflated layout.
        target.backLayout = Utils.castView(view = Utils.findRequiredView(source, R.id.backLayout, "field 'backLayout' and method 'onViewClicked'"), R.id.backLayout, "field 'backLayout'", LinearLayout.class);
        view2131296422 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });

        target.userAdavater = Utils.findRequiredViewAsType(source, R.id.userAdavater, "field 'userAdavater'", SimpleDraweeView.class);

        target.advaterLayout = Utils.findRequiredViewAsType(source, R.id.advater_layout, "field 'advaterLayout'", FrameLayout.class);

        target.pingluListview = Utils.findRequiredViewAsType(source, R.id.pinglu_listview, "field 'pingluListview'", RecyclerView.class);

    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        target.backLayout = null;

        target.userAdavater = null;

        target.advaterLayout = null;

        target.pingluListview = null;


        view2131296422.setOnClickListener(null);
        view2131296422 = null;

        this.target = null;
    }
}
