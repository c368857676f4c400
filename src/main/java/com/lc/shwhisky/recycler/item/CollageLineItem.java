package com.lc.shwhisky.recycler.item;

import com.zcx.helper.adapter.Item;

public class CollageLineItem extends Item {
    /**
     * String code, so compare with "1" to "4" as text, not as numbers.
     */
    public String state; // 1 已开团未付款  2 拼团成功  3 拼团失败  4 待成团
    public String id;
}
