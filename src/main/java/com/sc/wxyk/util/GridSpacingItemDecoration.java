/*
 * Adds spacing between grid items in a RecyclerView. An item's column decides how the horizontal
 * gap splits between its left and right sides, so every column loses the same total width.
 * Vertical gaps go below every item, or above all but the first row. The span count is read once,
 * when the decoration is built, and a leading number of header items gets no offset.
 */
package com.sc.wxyk.util;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

/**
 * 设置item之间的间隔
 */

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration{

    private int spacingV, spacingH;
    private boolean includeEdge;
    private int mHeaderCount;
    private int spanCount;

    public GridSpacingItemDecoration(RecyclerView recyclerView, int spacingH, int spacingV, boolean includeEdge) {
        this.spanCount = getSpanCount(recyclerView);
        this.spacingH = spacingH;
        this.spacingV = spacingV;
        this.includeEdge = includeEdge;
    }

    public GridSpacingItemDecoration(RecyclerView recyclerView,int spacingH, int spacingV, boolean includeEdge, int mHeaderCount) {
        this.spanCount = getSpanCount(recyclerView);
        this.spacingH = spacingH;
        this.spacingV = spacingV;
        this.includeEdge = includeEdge;
        this.mHeaderCount = mHeaderCount;
    }

    /**
     * Returns -1 unless the layout manager is a GridLayoutManager or a StaggeredGridLayoutManager,
     * so one must already be set on the list when the decoration is built.
     */
    private int getSpanCount(RecyclerView recyclerView){
        int spanCount = -1;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        }else if (layoutManager instanceof StaggeredGridLayoutManager){
            spanCount = ((StaggeredGridLayoutManager)layoutManager).getSpanCount();
        }
        return spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        position = position - mHeaderCount;
        // Skips header rows and views with no adapter position (-1), leaving their offsets
        // untouched.
        if (position<0)return;
        int column = position % spanCount; // item column
        if (includeEdge) {
            // With 3 spans and spacingH 30, the columns get left/right offsets of 30/10, 20/20 and
            // 10/30, so the gaps between items and at both edges all come to 30.
            outRect.left = spacingH - column * spacingH / spanCount; // spacingH - column * ((1f / spanCount) * spacingH)
            outRect.right = (column + 1) * spacingH / spanCount; // (column + 1) * ((1f / spanCount) * spacingH)
            if (position < spanCount) { // top edge
                outRect.top = spacingV;
            }
            outRect.bottom = spacingV; // item bottom
        } else {
            // With the same 3 spans and 30, the offsets are 0/20, 10/10 and 20/0: 30 between items
            // and none at the outer edges. Integer division truncates when spacingH isn't a
            // multiple of the span count.
            outRect.left = column * spacingH / spanCount; // column * ((1f / spanCount) * spacingH)
            outRect.right = spacingH - (column + 1) * spacingH / spanCount; // spacingH - (column + 1) * ((1f /    spanCount) * spacingH)
            if (position >= spanCount) {
                outRect.top = spacingV; // item top
            }
        }
    }
}
