// Stands in for com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener (1.x).
package com.scwang.smartrefresh.layout.listener;

public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
