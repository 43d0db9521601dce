// Stand-in for BGARefreshLayout's BGAMeiTuanRefreshViewHolder: an image header that grows with the pull
// (pull-down image), then plays the release and refreshing animation drawables.
package cn.bingoogolapple.refreshlayout;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Shows one 50dp image in the header that scales with the pull; on release or refresh it switches
 * to that state's drawable at full size and starts it if animated, while an unset id clears the
 * image.
 */
public class BGAMeiTuanRefreshViewHolder extends BGARefreshViewHolder {

    private int mPullDownImageResource;
    private int mChangeToReleaseRefreshAnimResId;
    private int mRefreshingAnimResId;
    private ImageView mImage;

    public BGAMeiTuanRefreshViewHolder(Context context, boolean isLoadingMoreEnabled) {
        super(context, isLoadingMoreEnabled);
    }

    public void setPullDownImageResource(int resId) {
        mPullDownImageResource = resId;
    }

    public void setChangeToReleaseRefreshAnimResId(int resId) {
        mChangeToReleaseRefreshAnimResId = resId;
    }

    public void setRefreshingAnimResId(int resId) {
        mRefreshingAnimResId = resId;
    }

    @Override
    View createHeaderView(Context context) {
        FrameLayout header = new FrameLayout(context);
        int padding = dp(context, 10);
        header.setPadding(0, padding, 0, padding);
        mImage = new ImageView(context);
        mImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        header.addView(mImage, new FrameLayout.LayoutParams(dp(context, 50), dp(context, 50), Gravity.CENTER));
        onStateChanged(STATE_IDLE);
        return header;
    }

    @Override
    void onPull(float fraction) {
        mImage.setScaleX(fraction);
        mImage.setScaleY(fraction);
    }

    @Override
    void onStateChanged(int state) {
        int resId = state == STATE_REFRESHING ? mRefreshingAnimResId
                : state == STATE_RELEASE_REFRESH ? mChangeToReleaseRefreshAnimResId : mPullDownImageResource;
        if (resId == 0) {
            mImage.setImageDrawable(null);
            return;
        }
        mImage.setImageResource(resId);
        if (state == STATE_RELEASE_REFRESH || state == STATE_REFRESHING) {
            mImage.setScaleX(1f);
            mImage.setScaleY(1f);
        }
        Drawable drawable = mImage.getDrawable();
        if (drawable instanceof AnimationDrawable) {
            ((AnimationDrawable) drawable).start();
        }
    }
}
