/*
 * Extends the library GoodItem, whose constructor takes a ShopItem, and adds string fields for
 * prices, times and ids.
 */
package com.lc.shwhisky.recycler.item;

import com.zcx.helper.adapter.GoodItem;

public class CollageItem extends GoodItem {
    public String type;
    public String id;
    public String actual_price; // 现价
    public String price; // 原价
    public String end_time;
    public String start_time;
    public String classify_id; // 所属分类id
    public String store_id;
    public String collect_id; // 收藏商品id
    public String goods_id;
    public String couponType;
    public String title;

    /**
     * The only constructor passes the given ShopItem straight to GoodItem, so every CollageItem
     * must be built with one.
     */
    public CollageItem(com.zcx.helper.adapter.ShopItem shopItem) {
        super(shopItem);
    }
}
