/*
 * Shows a PDF as a vertical list of equal-height page images, one RecyclerView row per page, in
 * full-size or thumbnail mode. setDpfFilePath opens the document through PdfManager and reads the
 * page count and the first page's height-to-width ratio. Row height is the view's width times that
 * ratio, so loading waits until onLayout gives the view a size. Scroll position is kept as
 * offsetRatio, a fraction of the total height, so it survives resizes and can be applied from
 * outside. Every listener is optional and checked for null.
 */
package com.sc.pdf.view;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.sc.base.utils.ViewUtils;
import com.sc.lk.education.R;
import com.sc.pdf.core.PdfManager;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.util.Size;

public class PdfView extends FrameLayout {
    private static final String TAG = "PdfView";
    /**
     * Factor applied to each touch scroll distance in SpeedLinearLayoutManager.
     */
    private static final float SPEED_RATIO = 0.7f;
    /**
     * Factor applied to the vertical fling velocity in SpeedRecycleView.
     */
    private static final double RECYCLE_VIEW_SCALE = 0.7f;
    //文件对象
    public PdfDocument pdfDocument;
    private PdfManager pdfManager;
    //当前页码
    private int pageIndex = -1;
    //总页码
    private int pageCount;
    //单页高度
    private float itemHeight;
    //文件高宽比
    private float pageRatio;
    //适配器
    private PdfViewAdapter adapter;
    //滚动比例
    private double offsetRatio;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    /**
     * Set once the view leaves the window; after that onBindViewHolder stops rendering pages.
     */
    private boolean isDestroy;
    //是否是缩略图
    private boolean isThumbnail;
    //滑动监听
    private OnPdfScrollListener scrollListener;
    //翻页监听
    private OnPageChangeListener pageChangeListener;
    //点击Item监听
    private OnItemClickListener itemClickListener;
    //加载完成监听
    private OnLoadCompleteListener loadCompleteListener;

    public PdfView(Context context) {
        super(context);
        init();
    }

    public PdfView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        pdfManager = new PdfManager(getContext());
        layoutManager = new SpeedLinearLayoutManager(getContext());
        recyclerView = new SpeedRecycleView(getContext());
        recyclerView.addOnScrollListener(new PdfScrollListener());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setBackgroundColor(Color.WHITE);
        addView(recyclerView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    /**
     * Closes any open document first, so on failure the view holds none and false is returned.
     * Every row uses the first page's ratio. A thumbnail list always starts at the top. If the
     * view has no size yet, onLayout finishes the load.
     */
    public boolean setDpfFilePath(boolean isThumbnail, String pdfPath, double offsetRatio) {
        this.isThumbnail = isThumbnail;
        closeDocument();
        pdfDocument = pdfManager.createPdfDocument(pdfPath);
        if (pdfDocument == null) {
            return false;
        }
        pageCount = pdfManager.getPdfPageCount(pdfDocument);
        Size size = pdfManager.getPdfPageSize(pdfDocument, 0);
        pageRatio = (float) size.getHeight() / size.getWidth();
        this.offsetRatio = isThumbnail ? 0 : offsetRatio;
        loadPdfFile();
        return true;
    }

    /**
     * offset is in pixels; the page index is updated and reported at once.
     */
    public void scrollToPageIndexWithOffset(int index, int offset) {
        layoutManager.scrollToPositionWithOffset(index, offset);
        setPageIndex(index);
    }

    public float getItemHeight() {
        return itemHeight;
    }

    /**
     * Takes a fraction in the form onScrollChanged reports and stores it, so later layouts keep
     * the position.
     */
    public void onScrollYMessage(Double offsetRatio) {
        this.offsetRatio = offsetRatio;
        scrollToOffsetRatio();
    }

    public void setThumbnail(boolean thumbnail) {
        isThumbnail = thumbnail;
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    /**
     * Attaches a fresh adapter, applies the saved ratio, then tells the load listener the pages
     * are ready.
     */
    private void loadPdfFile() {
        //等待view初始化完成
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }
        itemHeight = getWidth() * pageRatio;
        adapter = new PdfViewAdapter();
        recyclerView.setAdapter(adapter);
        if (offsetRatio != 0) {
            scrollToOffsetRatio();
        }
        if (loadCompleteListener != null) {
            loadCompleteListener.loadComplete(this);
        }
    }

    /**
     * Converts offsetRatio to a row and an offset inside it. Example: ratio 0.3 with four rows of
     * 1000 px gives 1200 px, so row 1 with its top 200 px above the list top, hence the negated
     * offset.
     */
    private void scrollToOffsetRatio() {
        double offsetTemp = offsetRatio * getTotalHeight();
        int position = (int) (offsetTemp / itemHeight);
        int offset = (int) (offsetTemp % itemHeight);
        layoutManager.scrollToPositionWithOffset(position, -offset);
    }

    private void closeDocument() {
        if (pdfDocument != null) {
            pdfManager.destroyPdfDocument(pdfDocument);
            pdfDocument = null;
        }
    }

    /**
     * The first changed layout with an open document completes a deferred load; later ones
     * recompute row height for the new width, rebind every row to resize it and scroll back to the
     * same fraction.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (!changed || pdfDocument == null) {
            return;
        }
        Log.e(TAG, "onLayout:width=" + getWidth());
        if (adapter == null) {
            loadPdfFile();
        } else {
            itemHeight = getWidth() * pageRatio;
            adapter.notifyDataSetChanged();
            scrollToOffsetRatio();
        }
    }

    /**
     * Marks the view destroyed before closing the document, so rows bound afterwards skip
     * rendering from it.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Log.e(TAG, "onDetachedFromWindow");
        isDestroy = true;
        closeDocument();
    }

    /**
     * Zero until loadPdfFile has set itemHeight.
     */
    public float getTotalHeight() {
        return itemHeight * pageCount;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setOnPageChangeListener(OnPageChangeListener pageChangeListener) {
        this.pageChangeListener = pageChangeListener;
    }

    public void setOnPdfScrollListener(OnPdfScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    public void setLoadCompleteListener(OnLoadCompleteListener loadCompleteListener) {
        this.loadCompleteListener = loadCompleteListener;
    }

    /**
     * Notifies only on a change; starting from -1, the first reported page always fires.
     */
    private void setPageIndex(int currentPosition) {
        if (pageIndex != currentPosition) {
            pageIndex = currentPosition;
            if (pageChangeListener != null) {
                pageChangeListener.onPageChanged(pageIndex);
            }
        }
    }

    /**
     * Scales vertical fling velocity by RECYCLE_VIEW_SCALE so flings travel less far; horizontal
     * velocity passes through.
     */
    private static class SpeedRecycleView extends RecyclerView {
        public SpeedRecycleView(Context context) {
            super(context);
        }

        @Override
        public boolean fling(int velocityX, int velocityY) {
            return super.fling(velocityX, (int) (velocityY * RECYCLE_VIEW_SCALE));
        }
    }

    private static class SpeedLinearLayoutManager extends LinearLayoutManager {
        public SpeedLinearLayoutManager(Context context) {
            super(context);
        }

        /**
         * Scrolls only SPEED_RATIO of each dy. If that scaled amount was fully consumed it reports
         * the whole dy, so no leftover distance remains; a shorter result, at the list's ends, is
         * passed on. Example: dy 100 scrolls 70; if 70 moved, 100 is returned.
         */
        @Override
        public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
            int result = super.scrollVerticallyBy((int) (dy * SPEED_RATIO), recycler, state);
            return result == (int) (dy * SPEED_RATIO) ? dy : result;
        }
    }

    /**
     * Keeps offsetRatio and the current page in step with scrolling, and reports scroll end when
     * the list goes idle.
     */
    private class PdfScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE && scrollListener != null) {
                scrollListener.onScrollEnd();
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // Pixels scrolled: rows above the first visible one plus how far its top sits above
            // the list. Example: row 2, height 1000, y -300 gives 2300; with five pages the ratio
            // is 0.46.
            int position = layoutManager.findFirstVisibleItemPosition();
            View view = layoutManager.findViewByPosition(position);
            float scrollOffsetY = position * itemHeight - view.getY();
            offsetRatio = scrollOffsetY / getTotalHeight();
            if (scrollListener != null) {
                scrollListener.onScrollChanged(scrollOffsetY, offsetRatio);
            }
            int currentPosition = ViewUtils.getCurrentViewIndex(layoutManager);
            setPageIndex(currentPosition);
        }
    }

    /**
     * Also the click listener for every row it creates.
     */
    private class PdfViewAdapter extends RecyclerView.Adapter<PdfViewHolder> implements View.OnClickListener {
        @Override
        public PdfViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            PdfViewHolder viewHolder;
            if (isThumbnail) {
                View v = LayoutInflater.from(getContext()).inflate(R.layout.layout_show_office_thumbnail_item, parent, false);
                viewHolder = new PdfViewHolder(v);
                viewHolder.iv = v.findViewById(R.id.iv);
                viewHolder.tv = v.findViewById(R.id.tv);
            } else {
                ImageView v = new ImageView(parent.getContext());
                viewHolder = new PdfViewHolder(v);
                viewHolder.iv = v;
            }
            viewHolder.iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
            viewHolder.itemView.setOnClickListener(this);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(PdfViewHolder holder, int position) {
            if (isDestroy) {
                return;
            }
            float pdfViewWidth = getWidth();
            // Rows are resized only when they differ, which applies a new size after onLayout
            // rebinds; sizes truncate to whole pixels.
            if (holder.itemView.getWidth() != pdfViewWidth || holder.itemView.getHeight() != itemHeight) {
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
                if (layoutParams == null) {
                    layoutParams = new RecyclerView.LayoutParams((int) pdfViewWidth, (int) itemHeight);
                } else {
                    layoutParams.width = (int) pdfViewWidth;
                    layoutParams.height = (int) itemHeight;
                }
                holder.itemView.setLayoutParams(layoutParams);
            }
            if (holder.tv != null) {
                holder.tv.setText(String.valueOf(position + 1));
            }
            // Tag read back by onClick to find the page.
            holder.itemView.setTag(position);
            pdfManager.loadPdfPage(holder.iv, pdfDocument, isThumbnail, position);
        }

        @Override
        public int getItemCount() {
            return pageCount;
        }

        @Override
        public void onClick(View v) {
            if (itemClickListener != null) {
                int position = (int) v.getTag();
                itemClickListener.onItemClick(PdfView.this, v, position);
            }
        }
    }

    private static class PdfViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv;
        private TextView tv;

        public PdfViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * 滚动和滚动结束监听
     */
    public interface OnPdfScrollListener {
        /**
         * @param scrollY     滚动值
         * @param offsetRatio 滚动值在文档总高度中的占比
         */
        void onScrollChanged(float scrollY, double offsetRatio);

        /**
         * 滚动结束
         */
        void onScrollEnd();
    }

    /**
     * 页面切换监听
     */
    public interface OnPageChangeListener {
        /**
         * @param pageIndex 当前显示的页码
         */
        void onPageChanged(int pageIndex);
    }

    /**
     * 点击Item监听
     */
    public interface OnItemClickListener {
        /**
         * position is the zero-based page index of the clicked row.
         */
        void onItemClick(PdfView pdfView, View view, int position);
    }
}
