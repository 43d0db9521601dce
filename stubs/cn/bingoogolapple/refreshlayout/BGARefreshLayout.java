// Stand-in for BGARefreshLayout: wraps one content view (a list or scroll view); pulling the content down
// from its top shows the holder's header and starts a refresh through the delegate, and scrolling it to
// the bottom asks the delegate to load more while the holder's footer shows.
package cn.bingoogolapple.refreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

public class BGARefreshLayout extends LinearLayout {

    private BGARefreshViewHolder mRefreshViewHolder;
    private BGARefreshLayoutDelegate mDelegate;
    private View mContentView;
    private View mHeaderView;
    private View mFooterView;
    private int mHeaderHeight;
    private boolean mPullDownRefreshEnable = true;
    private int mState = BGARefreshViewHolder.STATE_IDLE;
    private boolean mIsLoadingMore;
    private final int mTouchSlop;
    private float mDownY = -1;

    private final ViewTreeObserver.OnScrollChangedListener mScrollListener = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            checkLoadMore();
        }
    };

    public BGARefreshLayout(Context context) {
        this(context, null);
    }

    public BGARefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setDelegate(BGARefreshLayoutDelegate delegate) {
        mDelegate = delegate;
    }

    public void setRefreshViewHolder(BGARefreshViewHolder refreshViewHolder) {
        if (mHeaderView != null) {
            removeView(mHeaderView);
        }
        if (mFooterView != null) {
            removeView(mFooterView);
        }
        mRefreshViewHolder = refreshViewHolder;
        mHeaderView = refreshViewHolder.createHeaderView(getContext());
        mHeaderView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        mHeaderHeight = mHeaderView.getMeasuredHeight();
        LayoutParams headerParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mHeaderHeight);
        headerParams.topMargin = -mHeaderHeight;
        addView(mHeaderView, 0, headerParams);
        if (refreshViewHolder.isLoadingMoreEnabled()) {
            mFooterView = refreshViewHolder.createFooterView(getContext());
            mFooterView.setVisibility(GONE);
            addView(mFooterView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        findContentView();
    }

    public void setPullDownRefreshEnable(boolean pullDownRefreshEnable) {
        mPullDownRefreshEnable = pullDownRefreshEnable;
    }

    /**
     * The header jumps straight back to hidden with no animation, even when no refresh was
     * running; BGARefreshLayout animates the header out when a refresh ends.
     */
    public void endRefreshing() {
        if (mState == BGARefreshViewHolder.STATE_REFRESHING) {
            setState(BGARefreshViewHolder.STATE_IDLE);
        }
        setHeaderOffset(-mHeaderHeight);
    }

    public boolean isLoadingMore() {
        return mIsLoadingMore;
    }

    public void endLoadingMore() {
        mIsLoadingMore = false;
        if (mFooterView != null) {
            mFooterView.setVisibility(GONE);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findContentView();
    }

    /** The content is the first child that is neither header nor footer; it takes the space left. */
    private void findContentView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mHeaderView && child != mFooterView) {
                mContentView = child;
                LayoutParams params = (LayoutParams) child.getLayoutParams();
                params.height = 0;
                params.weight = 1;
                child.setLayoutParams(params);
                return;
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(mScrollListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(mScrollListener);
        super.onDetachedFromWindow();
    }

    private void checkLoadMore() {
        if (mRefreshViewHolder == null || !mRefreshViewHolder.isLoadingMoreEnabled() || mDelegate == null || mIsLoadingMore
                || mState == BGARefreshViewHolder.STATE_REFRESHING || mContentView == null
                || mContentView.canScrollVertically(1) || !mContentView.canScrollVertically(-1)) {
            return;
        }
        if (mDelegate.onBGARefreshLayoutBeginLoadingMore(this)) {
            mIsLoadingMore = true;
            mFooterView.setVisibility(VISIBLE);
        }
    }

    private boolean canPullDown() {
        return mPullDownRefreshEnable && mRefreshViewHolder != null && mContentView != null
                && mState != BGARefreshViewHolder.STATE_REFRESHING && !mIsLoadingMore && !mContentView.canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (mDownY >= 0 && ev.getY() - mDownY > mTouchSlop && canPullDown()) {
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                return canPullDown();
            case MotionEvent.ACTION_MOVE:
                if (mDownY < 0 || !canPullDown()) {
                    break;
                }
                int pulled = (int) Math.max(0, (ev.getY() - mDownY) / 2);
                setHeaderOffset(pulled - mHeaderHeight);
                mRefreshViewHolder.onPull(mHeaderHeight == 0 ? 1f : Math.min(1f, pulled / (float) mHeaderHeight));
                setState(pulled >= mHeaderHeight ? BGARefreshViewHolder.STATE_RELEASE_REFRESH : BGARefreshViewHolder.STATE_PULL_DOWN);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDownY = -1;
                if (mState == BGARefreshViewHolder.STATE_RELEASE_REFRESH) {
                    setHeaderOffset(0);
                    setState(BGARefreshViewHolder.STATE_REFRESHING);
                    if (mDelegate != null) {
                        mDelegate.onBGARefreshLayoutBeginRefreshing(this);
                    }
                    return true;
                } else if (mState == BGARefreshViewHolder.STATE_PULL_DOWN) {
                    setState(BGARefreshViewHolder.STATE_IDLE);
                    setHeaderOffset(-mHeaderHeight);
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    private void setState(int state) {
        if (mState != state) {
            mState = state;
            mRefreshViewHolder.onStateChanged(state);
        }
    }

    private void setHeaderOffset(int topMargin) {
        if (mHeaderView == null) {
            return;
        }
        LayoutParams params = (LayoutParams) mHeaderView.getLayoutParams();
        params.topMargin = topMargin;
        mHeaderView.setLayoutParams(params);
    }

    public interface BGARefreshLayoutDelegate {
        void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout);

        /** Returns true when a load started; the footer then shows until endLoadingMore. */
        boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout);
    }
}
