/*
 * Makes a ViewPager appear endless by reporting the real item count times loopCount as the page
 * count, then mapping each virtual page back to a real one with a modulo. Page views come from
 * holders made by a CBViewHolderCreator and are filled by the holder's UpdateUI. finishUpdate uses
 * the attached CBLoopViewPager to jump, without animation, away from the first and last virtual
 * pages, so setViewPager must be called before the pager first updates.
 */
package app.shop.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import thwy.cust.android.R;
import thwy.cust.android.view.CBLoopViewPager;
import thwy.cust.android.view.CBViewHolderCreator;
import thwy.cust.android.view.Holder;

public class LoopPagerAdapter<T> extends PagerAdapter {

    protected CBViewHolderCreator holderCreator;
    protected List<T> data;
    private boolean loop = true;  //是否可以循环
    /**
     * With 3 real items and looping on, the pager sees 3 × 300 = 900 pages.
     */
    private final int loopCount = 300;//循环次数
    private CBLoopViewPager viewPager;

    /**
     * 获取真实的位置
     *
     * @param position
     * @return
     */
    public int getRealPosition(int position) {
        int realCount = getRealCount();
        if (realCount == 0)
            return 0;
        // For example, with 3 items virtual page 7 maps to 7 % 3 = 1; an empty list maps every
        // page to 0 instead of dividing by zero.
        return position % realCount;
    }

    @Override
    public int getCount() {
        return loop ? getRealCount() * loopCount : getRealCount();
    }

    public int getRealCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        int realPosition = getRealPosition(position);
        // convertView is passed as null, so a new holder and view are created for every page that
        // is instantiated.
        View view = getItemView(realPosition, null, container);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        // At virtual page 0 or the last virtual page, the pager is moved without animation to the
        // positions CBLoopViewPager reports from getFristItem and getLastItem; any other page is
        // set to itself.
        int position = viewPager.getCurrentItem();
        if (position == 0) {
            position = viewPager.getFristItem();
        } else if (position == getCount() - 1) {
            position = viewPager.getLastItem();
        }
        // An IllegalStateException from setCurrentItem is caught and dropped, so finishUpdate
        // never passes it on.
        try {
            viewPager.setCurrentItem(position, false);
        } catch (IllegalStateException e) {
            // ignored
        }
    }

    /**
     * 设置viewpager是否可以循环
     *
     * @param canLoop
     */
    public void setLoop(boolean canLoop) {
        // Only getCount reads this flag; getRealPosition applies the modulo either way.
        this.loop = canLoop;
    }

    public void setViewPager(CBLoopViewPager viewPager) {
        this.viewPager = viewPager;
    }

    public LoopPagerAdapter(CBViewHolderCreator holderCreator, List<T> datas) {
        this.holderCreator = holderCreator;
        this.data = datas;
    }

    /**
     * 可以复用convertView，把holder放进convertView的tag中，如果convertView为空，通过holderCreator获取holder
     *
     * @param position
     * @param convertView 复用的view
     * @param container   该view的父view
     * @return
     */
    public View getItemView(int position, View convertView, ViewGroup container) {
        Holder holder = null;
        if (convertView == null) {
            holder = (Holder) holderCreator.createHolder();
            convertView = holder.createView(container.getContext());
            convertView.setTag(R.id.cb_item_tag, holder);
        } else {
            holder = (Holder) convertView.getTag(R.id.cb_item_tag);
        }

        // With no data the holder's view is returned without calling UpdateUI, so data.get is
        // never called on an empty list.
        if (data == null || data.isEmpty()) return convertView;

        holder.UpdateUI(container.getContext(), position, data.get(position));
        return convertView;
    }
}
