// Stand-in for youth Banner's OnBannerListener: a tap on a banner page.
package com.youth.banner.listener;

public interface OnBannerListener {
    void onBannerClick(int position);
}
