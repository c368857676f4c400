/*
 * Adapter Item holding a GoodTitleItem reference and three boolean delivery flags, all false by
 * default.
 */
package com.lc.shwhisky.recycler.item;

import com.zcx.helper.adapter.Item;

public class GoodDistributionItem extends Item {
    public GoodTitleItem goodTitleItem;
    public boolean is_express; // 商品是否支持快递
    public boolean is_city;
    public boolean is_shop;
}
