/*
 * Stand-in for MaterialRefreshListener (com.cjj MaterialRefreshLayout), which no registry serves:
 * told when the user pulls down to refresh or up to load more, and when a refresh is finished.
 */
package com.cjj;

public abstract class MaterialRefreshListener {

    /** The user pulled down, or autoRefresh() started a refresh. */
    public abstract void onRefresh(MaterialRefreshLayout materialRefreshLayout);

    /** The user pulled up at the end of the content. */
    public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
    }

    /** A refresh was finished by finishRefresh(). */
    public void onfinish() {
    }
}
