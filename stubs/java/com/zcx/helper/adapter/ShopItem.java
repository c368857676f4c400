// Stands in for the zcx helper library's cart shop row (com.zcx.helper.adapter.ShopItem).
package com.zcx.helper.adapter;

import java.util.ArrayList;
import java.util.List;

/** A shop heading in the cart; every GoodItem built for it adds itself to goods. */
public class ShopItem extends CarItem {
    public List<GoodItem> goods = new ArrayList<>();
}
