/*
 * Stand-in for MaterialRefreshLayout (com.cjj), which no registry serves: the refresh container of
 * the SmartRefreshLayout stand-in under this library's calls. Pulling down when the content is at
 * its top starts a refresh, pulling up at its end (after setLoadMore(true)) asks for more; a small
 * spinner shows until the app finishes: finishRefresh also tells the listener onfinish, and
 * finishRefreshLoadMore hides the footer.
 */
package com.cjj;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class MaterialRefreshLayout extends SmartRefreshLayout {

    private static final int SUN_COLOR = 0xFFFFA000;

    private MaterialRefreshListener listener;
    private boolean loadMore;
    private boolean refreshing;

    public MaterialRefreshLayout(Context context) {
        this(context, null);
    }

    public MaterialRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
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
        listen();
    }

    /** Whether pulling up at the end of the content asks for more. */
    public void setLoadMore(boolean loadMore) {
        this.loadMore = loadMore;
        listen();
    }

    /** Hands pulls down, and pulls up when load more is on, to the listener. */
    private void listen() {
        setOnRefreshLoadMoreListener(null);
        if (listener == null) {
            return;
        }
        OnRefreshLoadMoreListener pulls = new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshing = true;
                listener.onRefresh(MaterialRefreshLayout.this);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                listener.onRefreshLoadMore(MaterialRefreshLayout.this);
            }
        };
        if (loadMore) {
            setOnRefreshLoadMoreListener(pulls);
        } else {
            setOnRefreshListener((OnRefreshListener) pulls);
        }
    }

    /** Hides the header and tells the listener the refresh is over. */
    @Override
    public SmartRefreshLayout finishRefresh() {
        if (refreshing) {
            refreshing = false;
            super.finishRefresh();
            if (listener != null) {
                listener.onfinish();
            }
        }
        return this;
    }

    /** Hides the footer. */
    public void finishRefreshLoadMore() {
        finishLoadMore();
    }
}
