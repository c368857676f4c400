/*
 * Adapter Item for a shop card. logo starts as "", and the other strings start null.
 */
package com.lc.shwhisky.recycler.item;

import com.zcx.helper.adapter.Item;

public class GoodShopItem extends Item {
    public String logo = "";
    public String title;
    public String goodnumber;
    public String shop_id;
}
