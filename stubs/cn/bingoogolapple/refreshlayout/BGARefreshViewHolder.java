// Stand-in for BGARefreshLayout's BGARefreshViewHolder: makes the pull-down header and the load-more footer
// of a BGARefreshLayout (built in code) and shows the refresh state on them.
package cn.bingoogolapple.refreshlayout;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public abstract class BGARefreshViewHolder {

    static final int STATE_IDLE = 0;
    static final int STATE_PULL_DOWN = 1;
    static final int STATE_RELEASE_REFRESH = 2;
    static final int STATE_REFRESHING = 3;

    protected final Context mContext;
    private final boolean mIsLoadingMoreEnabled;

    public BGARefreshViewHolder(Context context, boolean isLoadingMoreEnabled) {
        mContext = context;
        mIsLoadingMoreEnabled = isLoadingMoreEnabled;
    }

    public boolean isLoadingMoreEnabled() {
        return mIsLoadingMoreEnabled;
    }

    abstract View createHeaderView(Context context);

    /** fraction: how far the header has been pulled out, 0 to 1. */
    abstract void onPull(float fraction);

    abstract void onStateChanged(int state);

    View createFooterView(Context context) {
        LinearLayout footer = new LinearLayout(context);
        footer.setGravity(Gravity.CENTER);
        int padding = dp(context, 10);
        footer.setPadding(0, padding, 0, padding);
        footer.addView(new ProgressBar(context), new LinearLayout.LayoutParams(dp(context, 24), dp(context, 24)));
        TextView text = new TextView(context);
        text.setText("加载中...");
        text.setPadding(padding, 0, 0, 0);
        footer.addView(text);
        return footer;
    }

    static int dp(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
