/*
 * Builds a pull-to-refresh header holder from the application context and the app's refresh
 * drawables.
 */
package com.sc.wxyk.util;

import cn.bingoogolapple.refreshlayout.BGAMeiTuanRefreshViewHolder;

import com.sc.wxyk.R;
import com.sc.wxyk.app.DemoApplication;

public class RefreshUtil {

    private static BGAMeiTuanRefreshViewHolder meiTuanRefreshViewHolder = null;

    public static BGAMeiTuanRefreshViewHolder getRefreshHolder(Boolean isLoadingMoreEnabled){
        // Each call creates a new holder; the static field keeps only the latest one, and every
        // caller gets its own instance.
        meiTuanRefreshViewHolder = new BGAMeiTuanRefreshViewHolder(DemoApplication.getAppContext(), isLoadingMoreEnabled);
        meiTuanRefreshViewHolder.setPullDownImageResource(R.drawable.refresh_1);
        meiTuanRefreshViewHolder.setChangeToReleaseRefreshAnimResId(R.drawable.refresh_anim);
        meiTuanRefreshViewHolder.setRefreshingAnimResId(R.drawable.refresh_anim);
        return meiTuanRefreshViewHolder;
    }
}
