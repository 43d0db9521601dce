/*
 * Looks up the recycler view and refresh layout of ClassroomLiveFeedbackFragment by id and stores
 * them in its fields, then clears both on unbind. A second unbind throws.
 */
package com.sc.wxyk.main;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.sc.wxyk.R;

public class ClassroomLiveFeedbackFragment_ViewBinding<T extends ClassroomLiveFeedbackFragment> implements Unbinder {
    protected T target;

    public ClassroomLiveFeedbackFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws at once if its id is missing or the view has another type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.all_feedback_recyclerView, "field 'recyclerView'", RecyclerView.class);
        // This id is the same one the fragment's injectTarget returns.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.course_deail_feedback_refresh, "field 'refreshLayout'", BGARefreshLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.recyclerView = null;
        target.refreshLayout = null;

        this.target = null;
    }
}
