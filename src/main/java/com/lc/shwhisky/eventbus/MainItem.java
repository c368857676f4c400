package com.lc.shwhisky.eventbus;

public class MainItem {
    public int position; //0 商城首页 1 分类  2 商城金融 3购物车 4 我的

    /**
     * No bounds check; only 0 to 4 are listed as tab positions.
     */
    public MainItem(int position) {
        this.position = position;
    }
}
