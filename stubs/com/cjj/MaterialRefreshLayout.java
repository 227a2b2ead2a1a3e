/*
 * Stand-in for MaterialRefreshLayout (com.cjj), which no registry serves: a container around one
 * content view. Pulling down when the content is at its top starts a refresh, pulling up at its
 * end (after setLoadMore(true)) asks for more; a small spinner shows until the app finishes.
 * The app calls it by the library's shrunk names: a() is autoRefresh, h() finishRefresh and
 * i() finishRefreshLoadMore.
 */
package com.cjj;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class MaterialRefreshLayout extends FrameLayout {

    private static final int SUN_COLOR = 0xFFFFA000;

    private final int touchSlop;
    private final int triggerDistance;
    private final ProgressBar header;
    private final ProgressBar footer;
    private MaterialRefreshListener listener;
    private boolean loadMore;
    private boolean refreshing;
    private boolean loadingMore;
    private float downY;
    private int pull;

    public MaterialRefreshLayout(Context context) {
        this(context, null);
    }

    public MaterialRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = (int) (64 * getResources().getDisplayMetrics().density);
        header = indicator(context, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        footer = indicator(context, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }

    private ProgressBar indicator(Context context, int gravity) {
        ProgressBar bar = new ProgressBar(context);
        int size = (int) (36 * getResources().getDisplayMetrics().density);
        LayoutParams params = new LayoutParams(size, size, gravity);
        params.topMargin = params.bottomMargin = size / 4;
        bar.setLayoutParams(params);
        bar.setVisibility(GONE);
        return bar;
    }

    /** Chooses the header look: the sun style shows the spinner in the sun's orange. */
    public void setSunStyle(boolean sunStyle) {
        if (sunStyle) {
            header.getIndeterminateDrawable().mutate().setColorFilter(SUN_COLOR, PorterDuff.Mode.SRC_IN);
        } else {
            header.getIndeterminateDrawable().mutate().clearColorFilter();
        }
    }

    public void setMaterialRefreshListener(MaterialRefreshListener listener) {
        this.listener = listener;
    }

    /** Whether pulling up at the end of the content asks for more. */
    public void setLoadMore(boolean loadMore) {
        this.loadMore = loadMore;
    }

    /** autoRefresh: shows the header and calls the listener's refresh once the view is ready. */
    public void a() {
        post(new Runnable() {
            @Override
            public void run() {
                start(1);
            }
        });
    }

    /** finishRefresh: hides the header and tells the listener the refresh is over. */
    public void h() {
        if (refreshing) {
            refreshing = false;
            header.setVisibility(GONE);
            if (listener != null) {
                listener.a();
            }
        }
    }

    /** finishRefreshLoadMore: hides the footer. */
    public void i() {
        loadingMore = false;
        footer.setVisibility(GONE);
    }

    private void start(int direction) {
        if (refreshing || loadingMore) {
            return;
        }
        ProgressBar bar = direction > 0 ? header : footer;
        if (bar.getParent() == null) {
            addView(bar);
        }
        bar.bringToFront();
        bar.setVisibility(VISIBLE);
        if (direction > 0) {
            refreshing = true;
            if (listener != null) {
                listener.a(this);
            }
        } else {
            loadingMore = true;
            if (listener != null) {
                listener.b(this);
            }
        }
    }

    private View content() {
        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            if (child != header && child != footer) {
                return child;
            }
        }
        return null;
    }

    private int direction(float dy) {
        if (listener == null || refreshing || loadingMore) {
            return 0;
        }
        View content = content();
        if (dy > touchSlop && (content == null || !content.canScrollVertically(-1))) {
            return 1;
        }
        if (dy < -touchSlop && loadMore && (content == null || !content.canScrollVertically(1))) {
            return -1;
        }
        return 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            pull = 0;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && pull == 0) {
            pull = direction(ev.getY() - downY);
        }
        return pull != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = content();
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pull = 0;
                return listener != null;
            case MotionEvent.ACTION_MOVE:
                if (pull == 0) {
                    pull = direction(dy);
                }
                if (pull != 0 && content != null) {
                    content.setTranslationY(pull > 0 ? Math.max(0, dy / 2) : Math.min(0, dy / 2));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (content != null) {
                    content.animate().translationY(0).start();
                }
                if (pull != 0 && ev.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(dy / 2) >= triggerDistance) {
                    start(pull);
                }
                pull = 0;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
