/*
 * Stand-in for ConsecutiveScrollerLayout (com.donkingliang.consecutivescroller), which no registry
 * serves: its children, lists included, are stacked vertically and scroll as one column.
 */
package com.donkingliang.consecutivescroller;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class ConsecutiveScrollerLayout extends NestedScrollView {

    private final LinearLayout column;

    public ConsecutiveScrollerLayout(Context context) {
        this(context, null);
    }

    public ConsecutiveScrollerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        super.addView(column, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Children go into the single column; lists in it show all their rows and do not scroll themselves. */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        child.setNestedScrollingEnabled(false);
        column.addView(child, index, params instanceof MarginLayoutParams
                ? new LinearLayout.LayoutParams((MarginLayoutParams) params) : new LinearLayout.LayoutParams(params));
    }

    @Override
    public void addView(View child) {
        addView(child, -1, generateDefaultLayoutParams());
    }

    @Override
    public void addView(View child, int index) {
        addView(child, index, generateDefaultLayoutParams());
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        addView(child, -1, params);
    }
}
