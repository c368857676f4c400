/*
 * Serializable GoodItem made of string fields. Its only constructor passes the given ShopItem on
 * to GoodItem.
 */
package com.lc.shwhisky.recycler.item;

import com.zcx.helper.adapter.GoodItem;

import java.io.Serializable;

public class CollectShopItem extends GoodItem implements Serializable {
    public String logo;
    public String collect;
    public String store_name;
    public String is_invalid;
    public String store_id;
    public String collect_store_id;
    public CollectShopItem(com.zcx.helper.adapter.ShopItem newinstance) {
        super(newinstance);
    }
}
