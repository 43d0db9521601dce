package com.sc.wxyk.widget;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * The gaps of the home page's horizontal teacher row: a space before every card and after the
 * last one.
 */
public class HomeTeacherItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // 10dp in pixels; with density 3 that is 30 px.
        int space = Math.round(10 * view.getResources().getDisplayMetrics().density);
        int position = parent.getChildAdapterPosition(view);
        outRect.left = space;
        // Only the last item gets a right gap; a view with no adapter position (-1) gets only the
        // left one.
        if (state.getItemCount() > 0 && position == state.getItemCount() - 1) {
            outRect.right = space;
        }
    }
}
