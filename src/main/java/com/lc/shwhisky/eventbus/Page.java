package com.lc.shwhisky.eventbus;

public class Page {
    public String page;
    /**
     * 1:我的寄卖
     * 2:寄卖详情
     * 3：我的积分
     * 4：个人信息
     * 5：充值成功
     */

    public Page(String page) {
        // Page codes are strings; compare them with equals, not as numbers.
        this.page = page;
    }
}
