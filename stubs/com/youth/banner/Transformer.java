// Stand-in for youth Banner's Transformer: page transitions; Default is the plain slide.
package com.youth.banner;

import android.support.v4.view.ViewPager;
import android.view.View;

public final class Transformer {
    /**
     * An instance here; the library's Transformer fields are transformer classes that
     * setBannerAnimation instantiates.
     */
    public static final ViewPager.PageTransformer Default = new ViewPager.PageTransformer() {
        @Override
        public void transformPage(View page, float position) {
            // the pager's own slide, nothing added
        }
    };
}
