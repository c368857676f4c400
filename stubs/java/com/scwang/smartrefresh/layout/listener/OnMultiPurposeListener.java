// Stands in for com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener (1.x): told of refresh and load-more.
package com.scwang.smartrefresh.layout.listener;

public interface OnMultiPurposeListener extends OnRefreshLoadMoreListener {
}
