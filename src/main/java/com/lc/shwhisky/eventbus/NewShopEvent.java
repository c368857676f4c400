/*
 * Bundles an int type, a page number and a SmartRefreshLayout; the constructor takes the layout
 * before the page, unlike the field order.
 */
package com.lc.shwhisky.eventbus;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewShopEvent {
    public int type; //推荐商品 当前所在界面

    public int page;

    public SmartRefreshLayout smartRefreshLayout;

    public NewShopEvent(int type, SmartRefreshLayout smartRefreshLayout, int page) {
        this.type = type;
        this.smartRefreshLayout = smartRefreshLayout;
        this.page = page;
    }
}
