/*
 * Keeps a row of dot images in step with a ViewPager. On each page selection, the dot for that
 * page gets the second image resource and every other dot gets the first. All three page events
 * are then passed on to an optional delegate, so a caller can still watch paging through
 * setOnPageChangeListener.
 */
package app.shop.adapter;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import java.util.ArrayList;

public class IndicatorPageChangeListener implements ViewPager.OnPageChangeListener {

    private ArrayList<ImageView> indicators;//指示器
    /**
     * Index 0 is the image for unselected dots and index 1 the image for the selected dot, so the
     * array needs at least two entries.
     */
    private int[] indicatorImages;//指示器颜色
    private ViewPager.OnPageChangeListener delegate;//托管外部事件

    public IndicatorPageChangeListener(
            ArrayList<ImageView> indicators,
            int[] indicatorImages){

        this.indicators = indicators;
        this.indicatorImages = indicatorImages;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (null!=delegate){
            delegate.onPageScrollStateChanged(state);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (null!=delegate){
            delegate.onPageScrolled(position,positionOffset,positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        //调整游标位置
        for (int i = 0; i < indicators.size(); i++) {
            indicators.get(position).setImageResource(indicatorImages[1]);
            if (position != i) {
                indicators.get(i).setImageResource(indicatorImages[0]);
            }
        }

        // The delegate is called only after the dots are updated, so it sees the new indicator
        // state.
        if (null!=delegate){
            delegate.onPageSelected(position);
        }
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener delegate) {
        this.delegate = delegate;
    }
}
