// Stands in for the zcx helper library's cart goods row (com.zcx.helper.adapter.GoodItem).
package com.zcx.helper.adapter;

/** A line of a shop in the cart: it adds itself to its shop's goods. */
public class GoodItem extends CarItem {
    public ShopItem shopItem;
    public int number;
    public float price;

    public GoodItem(ShopItem shopItem) {
        this.shopItem = shopItem;
        if (shopItem != null) {
            shopItem.goods.add(this);
        }
    }
}
