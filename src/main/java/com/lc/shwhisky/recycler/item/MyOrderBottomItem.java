/*
 * Subclasses CarBottomItem and adds only a constructor that hands the ShopItem on.
 */
package com.lc.shwhisky.recycler.item;

import com.zcx.helper.adapter.CarBottomItem;

public class MyOrderBottomItem extends CarBottomItem {
    public MyOrderBottomItem(com.zcx.helper.adapter.ShopItem shopItem) {
        super(shopItem);
    }
}
