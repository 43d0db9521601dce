package com.galdara.commonbase.widget.pagestatus;

import android.view.ViewGroup;

/**
 * Where a status view goes: the size it takes (that of the view it stands in for) and its index in
 * that view's parent.
 */
public class LayoutParams {
    public final ViewGroup.LayoutParams params;
    public final int index;

    public LayoutParams(ViewGroup.LayoutParams params, int index) {
        this.params = params;
        this.index = index;
    }
}
