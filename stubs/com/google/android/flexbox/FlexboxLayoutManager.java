// Stand-in for FlexboxLayout's FlexboxLayoutManager (support RecyclerView): lays items out left to right
// in rows, wrapping to a new row when the next item does not fit, rows packed at their start; the list
// scrolls vertically. Row and start packing are the only direction and justification it defines.
package com.google.android.flexbox;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public class FlexboxLayoutManager extends RecyclerView.LayoutManager {

    private int flexDirection = FlexDirection.ROW;
    private int justifyContent = JustifyContent.FLEX_START;
    private int scrollOffset;
    private int contentHeight;

    public FlexboxLayoutManager(Context context) {
    }

    /**
     * The value is stored here but never read, so items always flow in rows, unlike the library,
     * which lays them out by it.
     */
    public void setFlexDirection(int flexDirection) {
        this.flexDirection = flexDirection;
        requestLayout();
    }

    /**
     * The value is stored here but never read, so lines are always packed at their start, unlike
     * the library.
     */
    public void setJustifyContent(int justifyContent) {
        this.justifyContent = justifyContent;
        requestLayout();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Every item is laid out on each pass, whether on screen or not, unlike the library, which
        // recycles views and lays out only those in view.
        detachAndScrapAttachedViews(recycler);
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        int x = left;
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < state.getItemCount(); i++) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
            int width = getDecoratedMeasuredWidth(view) + lp.leftMargin + lp.rightMargin;
            int height = getDecoratedMeasuredHeight(view) + lp.topMargin + lp.bottomMargin;
            if (x > left && x + width > right) {
                x = left;
                y += lineHeight;
                lineHeight = 0;
            }
            layoutDecoratedWithMargins(view, x, y - scrollOffset, x + width, y + height - scrollOffset);
            x += width;
            lineHeight = Math.max(lineHeight, height);
        }
        contentHeight = y + lineHeight + getPaddingBottom();
        int maxOffset = Math.max(0, contentHeight - getHeight());
        if (scrollOffset > maxOffset) {
            offsetChildrenVertical(scrollOffset - maxOffset);
            scrollOffset = maxOffset;
        }
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int maxOffset = Math.max(0, contentHeight - getHeight());
        int delta = Math.max(-scrollOffset, Math.min(maxOffset - scrollOffset, dy));
        scrollOffset += delta;
        offsetChildrenVertical(-delta);
        return delta;
    }
}
