package com.galdara.commonbase.widget.pagestatus.imp;

import android.view.View;
import android.view.ViewGroup;

import com.galdara.commonbase.widget.pagestatus.LayoutParams;

/**
 * Shows a status view (empty, error) in the bound view's parent, beside the bound view, and takes
 * it away again for the content.
 */
public abstract class ViewGroupViewStatusImp implements ViewStatusInterface {

    private View bindView;

    @Override
    public void addStatusView(View addView, View bindView, LayoutParams layoutParams) {
        this.bindView = bindView;
        ViewGroup parent = (ViewGroup) bindView.getParent();
        removeStatusView(parent);
        addView.setTag(ADD_View_TAG);
        initLayoutParams(layoutParams.params);
        hideContent(bindView);
        parent.addView(addView, Math.min(layoutParams.index + 1, parent.getChildCount()), layoutParams.params);
    }

    @Override
    public void showContentView() {
        if (bindView == null) {
            return;
        }
        removeStatusView((ViewGroup) bindView.getParent());
        bindView.setVisibility(View.VISIBLE);
    }

    private void removeStatusView(ViewGroup parent) {
        View old = parent.findViewWithTag(ADD_View_TAG);
        if (old != null && old.getParent() == parent) {
            parent.removeView(old);
        }
    }

    /** Lets a parent type adjust the status view's layout params. */
    protected abstract void initLayoutParams(ViewGroup.LayoutParams layoutParams);

    /** The status view covers the content, which stays in place but unseen. */
    public void hideContent(View bindView) {
        bindView.setVisibility(View.INVISIBLE);
    }
}
