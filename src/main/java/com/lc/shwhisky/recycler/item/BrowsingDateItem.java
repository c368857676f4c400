/*
 * Extends the library ShopItem rather than Item, adding a date label and a today flag.
 */
package com.lc.shwhisky.recycler.item;

public class BrowsingDateItem extends com.zcx.helper.adapter.ShopItem {
    public String date;//日期文本
    public String today;//是否是今天,传0或1
}
