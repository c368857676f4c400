// Stands in for com.scwang.smartrefresh.layout.api.RefreshLayout (1.x): the layout as its listeners see it.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {

    /** Ends a running refresh; the header goes back. */
    RefreshLayout finishRefresh();

    /** Ends a running load-more; the footer goes back. */
    RefreshLayout finishLoadMore();
}
