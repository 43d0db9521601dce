// Stand-in for youth Banner's BannerConfig: where the page dots sit (a Gravity value).
package com.youth.banner;

import android.view.Gravity;

public final class BannerConfig {
    public static final int RIGHT = Gravity.END;
}
