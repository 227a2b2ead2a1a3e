/*
 * Stand-in for Banner 1.x's Transformer (com.youth.banner), which no registry serves: the page
 * animations Banner.setBannerAnimation accepts. Default is the plain slide.
 */
package com.youth.banner;

import android.support.v4.view.ViewPager;
import android.view.View;

public class Transformer {

    public static Class<? extends ViewPager.PageTransformer> Default = DefaultTransformer.class;

    /** The plain slide: pages keep their place and full opacity. */
    public static class DefaultTransformer implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View page, float position) {
            page.setTranslationX(0);
            page.setAlpha(position <= -1 || position >= 1 ? 0 : 1);
        }
    }
}
