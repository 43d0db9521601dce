/*
 * Adds nothing to the status-view handling it inherits and leaves layout-parameter setup as an
 * empty step.
 */
package com.galdara.commonbase.widget.pagestatus.imp;

import android.view.ViewGroup;

public class FrameLayoutViewStatusImp extends ViewGroupViewStatusImp {
    @Override
    protected void initLayoutParams(ViewGroup.LayoutParams layoutParams) {

    }
}
