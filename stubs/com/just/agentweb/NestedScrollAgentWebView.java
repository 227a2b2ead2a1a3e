/*
 * Stand-in for AgentWeb's NestedScrollAgentWebView (com.just.agentweb), which no registry serves: a
 * WebView that offers its vertical drags to a nested-scrolling parent first.
 */
package com.just.agentweb;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

public class NestedScrollAgentWebView extends WebView {

    private final int[] consumed = new int[2];
    private final int[] offset = new int[2];
    private int lastY;
    private int nestedOffsetY;

    public NestedScrollAgentWebView(Context context) {
        this(context, null);
    }

    public NestedScrollAgentWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            nestedOffsetY = 0;
        }
        int y = (int) event.getY();
        event.offsetLocation(0, nestedOffsetY);
        if (action != MotionEvent.ACTION_MOVE) {
            if (action == MotionEvent.ACTION_DOWN) {
                lastY = y;
                startNestedScroll(SCROLL_AXIS_VERTICAL);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                stopNestedScroll();
            }
            return super.onTouchEvent(event);
        }
        MotionEvent tracked = MotionEvent.obtain(event);
        int dy = lastY - y;
        offset[1] = 0;
        if (dispatchNestedPreScroll(0, dy, consumed, offset)) {
            dy -= consumed[1];
            tracked.offsetLocation(0, offset[1]);
            nestedOffsetY += offset[1];
        }
        lastY = y - offset[1];
        int scrolled = Math.max(0, getScrollY() + dy) - getScrollY();
        if (dispatchNestedScroll(0, scrolled, 0, dy - scrolled, offset)) {
            lastY -= offset[1];
            tracked.offsetLocation(0, offset[1]);
            nestedOffsetY += offset[1];
        }
        boolean handled = super.onTouchEvent(tracked);
        tracked.recycle();
        return handled;
    }
}
