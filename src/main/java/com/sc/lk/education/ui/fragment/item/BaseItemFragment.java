/*
 * Base for the course list tabs: refresh() returns false unless a subclass overrides it, and
 * subclasses call refreshEnd() to tell the optional listener that a reload finished.
 */
package com.sc.lk.education.ui.fragment.item;

import android.support.v4.app.Fragment;

public abstract class BaseItemFragment extends Fragment {
    private OnRefreshListener listener;

    public boolean refresh() {
        return false;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    protected void refreshEnd() {
        if (listener != null) {
            listener.onRefreshEnd();
        }
    }

    public interface OnRefreshListener {
        void onRefreshEnd();
    }
}
