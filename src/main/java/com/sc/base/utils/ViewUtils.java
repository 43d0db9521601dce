/*
 * Geometry helpers for a vertically paged document list; each method works on its arguments alone
 * and keeps no state.
 */
package com.sc.base.utils;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

/**
 * 文档（pdf）列表用到的尺寸计算。
 */
public class ViewUtils {

    /**
     * 视口高度需要几页来填满，减去一页：滚到底时最上面那页之后还剩的页数。
     */
    public static int getSurplusCount(float itemHeight, int viewHeight) {
        if (itemHeight <= 0) {
            return 0;
        }
        // With viewHeight 1000 and itemHeight 300, ceil(3.33) = 4 pages minus 1 leaves 3;
        // viewHeight 0 gives -1, which max turns into 0.
        return Math.max(0, (int) Math.ceil(viewHeight / itemHeight) - 1);
    }

    /**
     * 按原宽高比缩放到不超过maxWidth×maxHeight的尺寸；宽或高无效时返回null。
     */
    public static int[] bitmapSize(int maxWidth, int maxHeight, int width, int height) {
        if (width <= 0 || height <= 0 || maxWidth <= 0 || maxHeight <= 0) {
            return null;
        }
        // The smaller ratio keeps both sides inside the box: 2000×1000 into 500×500 gives
        // min(0.25, 0.5) = 0.25, so 500×250; small images are scaled up the same way.
        float scale = Math.min((float) maxWidth / width, (float) maxHeight / height);
        return new int[]{Math.max(1, Math.round(width * scale)), Math.max(1, Math.round(height * scale))};
    }

    /**
     * 当前页：第一个可见项，若它露出不到一半则取下一项。
     */
    public static int getCurrentViewIndex(LinearLayoutManager layoutManager) {
        int first = layoutManager.findFirstVisibleItemPosition();
        View view = layoutManager.findViewByPosition(first);
        if (view == null || view.getHeight() == 0) {
            return Math.max(first, 0);
        }
        // getBottom is measured from the list's top, so a bottom above half the item's height
        // means less than half of it shows; the count check keeps the last item from pointing past
        // the end.
        if (view.getBottom() < view.getHeight() / 2 && first + 1 < layoutManager.getItemCount()) {
            return first + 1;
        }
        return first;
    }
}
