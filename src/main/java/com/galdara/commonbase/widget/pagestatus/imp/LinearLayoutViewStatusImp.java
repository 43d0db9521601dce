/*
 * Keeps the inherited status-view handling, leaves layout-parameter setup empty, and hides content
 * by setting the bound view to GONE.
 */
package com.galdara.commonbase.widget.pagestatus.imp;

import android.view.View;
import android.view.ViewGroup;

public class LinearLayoutViewStatusImp extends ViewGroupViewStatusImp {

    private static final String TAG = "LinearLayoutViewStatusI";

    @Override
    protected void initLayoutParams(ViewGroup.LayoutParams layoutParams) {

    }

    @Override
    public void hideContent(View bindView) {
        // GONE, unlike INVISIBLE, also gives up the view's space in the layout, so the status view
        // can take its place.
        bindView.setVisibility(View.GONE);
    }


}
