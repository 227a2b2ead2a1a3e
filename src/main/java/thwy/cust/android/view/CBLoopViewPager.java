package thwy.cust.android.view;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.util.AttributeSet;

import android.support.v4.view.ViewPager;

import app.shop.adapter.LoopPagerAdapter;

/**
 * Pager over a {@link LoopPagerAdapter}: its first and last items are the middle copy's first and
 * last pages, so the strip can be scrolled either way.
 */
public class CBLoopViewPager extends ViewPager {

    public CBLoopViewPager(Context context) {
        super(context);
    }

    public CBLoopViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The first page of the middle copy (0 when the pager does not loop). */
    public int getFristItem() {
        PagerAdapter adapter = getAdapter();
        if (!(adapter instanceof LoopPagerAdapter)) {
            return 0;
        }
        LoopPagerAdapter<?> loop = (LoopPagerAdapter<?>) adapter;
        int real = loop.getRealCount();
        if (real == 0 || loop.getCount() == real) {
            return 0;
        }
        return loop.getCount() / real / 2 * real;
    }

    /** The last page of the middle copy. */
    public int getLastItem() {
        PagerAdapter adapter = getAdapter();
        if (!(adapter instanceof LoopPagerAdapter)) {
            return 0;
        }
        int real = ((LoopPagerAdapter<?>) adapter).getRealCount();
        return Math.max(0, getFristItem() + real - 1);
    }
}
