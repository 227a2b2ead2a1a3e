/*
 * Stand-in for MaterialRefreshListener (com.cjj MaterialRefreshLayout), which no registry serves.
 * The app's listeners override it under the library's shrunk names: a(layout) is onRefresh,
 * b(layout) onRefreshLoadMore and a() onfinish.
 */
package com.cjj;

public abstract class MaterialRefreshListener {

    /** onRefresh: the user pulled down, or a() started a refresh. */
    public abstract void a(MaterialRefreshLayout materialRefreshLayout);

    /** onRefreshLoadMore: the user pulled up at the end of the content. */
    public void b(MaterialRefreshLayout materialRefreshLayout) {
    }

    /** onfinish: a refresh was finished by h(). */
    public void a() {
    }
}
