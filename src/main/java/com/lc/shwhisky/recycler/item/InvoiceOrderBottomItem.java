/*
 * Extends CarBottomItem with delivery data for one shop's order: weight, freight, delivery prices
 * and shop, express and city flags. The constructor only forwards the ShopItem to the superclass;
 * paytype defaults to "3" and message to an empty string.
 */
package com.lc.shwhisky.recycler.item;

import com.zcx.helper.adapter.CarBottomItem;

public class InvoiceOrderBottomItem extends CarBottomItem {
    public InvoiceOrderBottomItem(com.zcx.helper.adapter.ShopItem shopItem) {
        super(shopItem);
    }

    public String message="";

    //分销商品 1快递配送 3同城配送
    public String paytype="3";

    //商品总重
    public String goods_weight;

    //运费
    public float freight;
    public String express_freight_price;
    public String city_freight_price;
    public boolean is_express;
    public boolean is_city;
    public boolean is_shop;

}
