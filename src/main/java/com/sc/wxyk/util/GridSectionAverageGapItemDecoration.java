/*
 * Each item gets half a gap on every side, so two neighbours together show one full gap. The
 * RecyclerView's padding is set to the edge padding minus that half gap, so the outer edge totals
 * the section padding. clipToPadding is turned off so items scroll into the padding.
 */
package com.sc.wxyk.util;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Even gaps between the items of a grid-like list (gapHorizontalDp between columns, gapVerticalDp
 * between rows) and a padding round the whole section (sectionEdgeHPaddingDp left and right,
 * sectionEdgeVPaddingDp top and bottom).
 */
public class GridSectionAverageGapItemDecoration extends RecyclerView.ItemDecoration {

    private final float gapHorizontalDp;
    private final float gapVerticalDp;
    private final float sectionEdgeHPaddingDp;
    private final float sectionEdgeVPaddingDp;

    public GridSectionAverageGapItemDecoration(float gapHorizontalDp, float gapVerticalDp,
                                               float sectionEdgeHPaddingDp, float sectionEdgeVPaddingDp) {
        this.gapHorizontalDp = gapHorizontalDp;
        this.gapVerticalDp = gapVerticalDp;
        this.sectionEdgeHPaddingDp = sectionEdgeHPaddingDp;
        this.sectionEdgeVPaddingDp = sectionEdgeVPaddingDp;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Integer halving drops an odd pixel: a 9px gap gives 4 per side, so 8 between items.
        int halfH = DimensUtils.dipToPx(parent.getContext(), gapHorizontalDp) / 2;
        int halfV = DimensUtils.dipToPx(parent.getContext(), gapVerticalDp) / 2;
        outRect.set(halfH, halfV, halfH, halfV);
        int edgeH = DimensUtils.dipToPx(parent.getContext(), sectionEdgeHPaddingDp) - halfH;
        int edgeV = DimensUtils.dipToPx(parent.getContext(), sectionEdgeVPaddingDp) - halfV;
        // getItemOffsets runs for every item on each layout. This check stops setPadding, which
        // requests another layout, from repeating once the padding already matches.
        if (parent.getPaddingLeft() != edgeH || parent.getPaddingTop() != edgeV) {
            parent.setPadding(edgeH, edgeV, edgeH, edgeV);
            parent.setClipToPadding(false);
        }
    }
}
