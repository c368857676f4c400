// Stands in for the zcx helper library's cart shop footer row (com.zcx.helper.adapter.CarBottomItem).
package com.zcx.helper.adapter;

/** The footer row under a shop's lines. */
public class CarBottomItem extends CarItem {
    public ShopItem shopItem;

    public CarBottomItem(ShopItem shopItem) {
        this.shopItem = shopItem;
    }
}
