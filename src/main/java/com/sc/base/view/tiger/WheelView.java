/*
 * A hand-drawn vertical picker: it holds no child views but asks the adapter for an item view per
 * visible slot on every onDraw, lays it out at the wheel's width and the cached row height, and
 * draws it onto the canvas around the center. The position is currentItem plus a pixel
 * scrollingOffset; scroll() animates both and brackets each run with onScrollingStarted and
 * onScrollingFinished. Row height is measured lazily from item 0 and reset whenever the adapter
 * reports a change.
 */
package com.sc.base.view.tiger;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.sc.base.view.tiger.adapters.WheelViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 竖直滚轮：显示visibleItems行，当前项在中间；可循环；scroll()以动画滚过若干项。
 * 条目视图由适配器提供，每帧按位置画出；前景图画在整个滚轮上方。
 */
public class WheelView extends View {
    private WheelViewAdapter viewAdapter;
    private int visibleItems = 5;
    private boolean cyclic;
    /**
     * Index drawn in the center row; setCurrentItem wraps or clamps it into 0..count-1.
     */
    private int currentItem;
    /**
     * Pixels moved past currentItem toward the next item; onDraw shifts every row up by this
     * amount.
     */
    private float scrollingOffset;
    private int itemHeight;
    private Drawable foreground;
    private boolean drawForeground = true;
    private ValueAnimator scroller;
    private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<>();
    private final List<View> itemViews = new ArrayList<>();

    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            // Zeroing the cached height makes getItemHeight remeasure from the new data before the
            // next layout.
            itemHeight = 0;
            requestLayout();
            invalidate();
        }
    };

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewAdapter(WheelViewAdapter adapter) {
        if (viewAdapter != null) {
            viewAdapter.unregisterDataSetObserver(dataObserver);
        }
        viewAdapter = adapter;
        itemViews.clear();
        if (adapter != null) {
            adapter.registerDataSetObserver(dataObserver);
        }
        // Runs even for a null adapter, so the old height and layout are dropped in either case.
        dataObserver.onChanged();
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        requestLayout();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setWheelForeground(int resource) {
        foreground = getContext().getResources().getDrawable(resource);
        invalidate();
    }

    public void setDrawForeground(boolean drawForeground) {
        this.drawForeground = drawForeground;
        invalidate();
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        // With 10 items, index -3 becomes ((-3 % 10) + 10) % 10 = 7 on a cyclic wheel and 0
        // otherwise; index 12 becomes 2 or 9.
        currentItem = cyclic ? ((index % count) + count) % count : Math.max(0, Math.min(index, count - 1));
        scrollingOffset = 0;
        invalidate();
    }

    /**
     * 用time毫秒滚过itemsToScroll项，开始和结束时通知滚动监听。
     */
    public void scroll(final int itemsToScroll, int time) {
        stopScrolling();
        final int start = currentItem;
        scroller = ValueAnimator.ofFloat(0, itemsToScroll);
        scroller.setDuration(time);
        scroller.setInterpolator(new DecelerateInterpolator());
        scroller.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float items = (Float) animation.getAnimatedValue();
                // Casting truncates toward zero, so for a negative count -2.4 gives item start - 2
                // and a fraction of -0.4 that moves rows down.
                setCurrentItem(start + (int) items);
                // Set after setCurrentItem, which zeroes the offset; at 2.4 items with 40-pixel
                // rows the offset is 0.4 × 40 = 16.
                scrollingOffset = (items - (int) items) * getItemHeight();
                invalidate();
            }
        });
        scroller.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Cleared before listeners run, so a listener calling scroll() or stopScrolling()
                // finds no animation to stop.
                scroller = null;
                setCurrentItem(start + itemsToScroll);
                for (OnWheelScrollListener listener : new ArrayList<>(scrollingListeners)) {
                    listener.onScrollingFinished(WheelView.this);
                }
            }
        });
        for (OnWheelScrollListener listener : new ArrayList<>(scrollingListeners)) {
            listener.onScrollingStarted(this);
        }
        scroller.start();
    }

    /**
     * 停在当前项；正在滚动时会通知滚动结束。
     */
    public void stopScrolling() {
        ValueAnimator running = scroller;
        if (running != null) {
            int item = currentItem;
            // Listeners come off before cancel, because cancel would otherwise fire
            // onAnimationEnd, jump to the target item and notify a second time.
            running.removeAllUpdateListeners();
            running.removeAllListeners();
            running.cancel();
            scroller = null;
            // Reapplying the item reached drops its fractional offset, so the wheel rests exactly
            // on it.
            setCurrentItem(item);
            for (OnWheelScrollListener listener : new ArrayList<>(scrollingListeners)) {
                listener.onScrollingFinished(this);
            }
        }
    }

    private int getItemsCount() {
        return viewAdapter == null ? 0 : viewAdapter.getItemsCount();
    }

    private View obtainItem(int slot, int index) {
        while (itemViews.size() <= slot) {
            itemViews.add(null);
        }
        // The slot's previous view, or null the first time, goes to the adapter as the view to
        // reuse.
        View view = viewAdapter.getItem(index, itemViews.get(slot), null);
        itemViews.set(slot, view);
        return view;
    }

    private int getItemHeight() {
        if (itemHeight == 0 && getItemsCount() > 0) {
            View item = obtainItem(0, 0);
            // Measured at the exact width once the wheel has one, unconstrained before that, and
            // always with free height; this one item sets every row's height.
            int widthSpec = MeasureSpec.makeMeasureSpec(Math.max(getWidth(), 0), getWidth() > 0 ? MeasureSpec.EXACTLY : MeasureSpec.UNSPECIFIED);
            item.measure(widthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            itemHeight = item.getMeasuredHeight();
        }
        return itemHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = getItemHeight() * visibleItems;
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getItemsCount();
        int height = getItemHeight();
        if (count > 0 && height > 0) {
            // One row beyond the visible half on each side draws rows partly scrolled in at the
            // edges: with 5 visible items i runs from -3 to 3.
            int half = visibleItems / 2 + 1;
            float centerTop = (getHeight() - height) / 2f - scrollingOffset;
            int slot = 0;
            for (int i = -half; i <= half; i++) {
                int index = currentItem + i;
                if (cyclic) {
                    index = ((index % count) + count) % count;
                } else if (index < 0 || index >= count) {
                    continue;
                }
                View item = obtainItem(slot++, index);
                item.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
                item.layout(0, 0, getWidth(), height);
                canvas.save();
                canvas.translate(0, centerTop + i * height);
                item.draw(canvas);
                canvas.restore();
            }
        }
        if (drawForeground && foreground != null) {
            foreground.setBounds(0, 0, getWidth(), getHeight());
            foreground.draw(canvas);
        }
    }
}
