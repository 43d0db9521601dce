// Stand-in for BGARefreshLayout's BGANormalRefreshViewHolder: a text header ("下拉刷新" / "释放更新" /
// a spinner while refreshing) and the default load-more footer.
package cn.bingoogolapple.refreshlayout;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Builds a header of a hidden spinner and a status text; each state change sets the text and shows
 * the spinner only while refreshing.
 */
public class BGANormalRefreshViewHolder extends BGARefreshViewHolder {

    private TextView mStatusText;
    private ProgressBar mProgress;

    public BGANormalRefreshViewHolder(Context context, boolean isLoadingMoreEnabled) {
        super(context, isLoadingMoreEnabled);
    }

    @Override
    View createHeaderView(Context context) {
        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER);
        int padding = dp(context, 15);
        header.setPadding(0, padding, 0, padding);
        mProgress = new ProgressBar(context);
        mProgress.setVisibility(View.GONE);
        header.addView(mProgress, new LinearLayout.LayoutParams(dp(context, 24), dp(context, 24)));
        mStatusText = new TextView(context);
        mStatusText.setPadding(dp(context, 10), 0, 0, 0);
        header.addView(mStatusText);
        onStateChanged(STATE_IDLE);
        return header;
    }

    @Override
    void onPull(float fraction) {
    }

    @Override
    void onStateChanged(int state) {
        mProgress.setVisibility(state == STATE_REFRESHING ? View.VISIBLE : View.GONE);
        mStatusText.setText(state == STATE_REFRESHING ? "加载中..." : state == STATE_RELEASE_REFRESH ? "释放更新" : "下拉刷新");
    }
}
