// Stands in for com.scwang.smartrefresh.layout.api.RefreshLayout (1.x): the layout as its listeners see it.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {

    /** Ends a running refresh; the header goes back. */
    RefreshLayout finishRefresh();

    /** Ends a running refresh, whether or not it succeeded. */
    RefreshLayout finishRefresh(boolean success);

    /** Ends a running load-more; the footer goes back. */
    RefreshLayout finishLoadMore();

    /** Ends a running load-more, whether or not it succeeded. */
    RefreshLayout finishLoadMore(boolean success);
}
