package com.lc.shwhisky.recycler.item;

import com.zcx.helper.adapter.ShopItem;

/**
 * A shop of a confirm-order page with its goods (goods), its delivery options and its pay type
 * ("1" online, "2" cash on delivery).
 */
public class OrderShopItem extends ShopItem {
    public String shop_id;
    public String shopname;
    public String logo;
    public String phone;
    public String type;
    public String wholesaler;
    public String payType = "1";
    public boolean isFirst;
    /**
     * Delivery ways the shop offers: same-city, express, pickup.
     */
    public boolean is_city;
    public boolean is_express;
    public boolean is_shop;
    public String is_pay_delivery;
    public String is_add_value_tax;
    /**
     * Buy-now only: the single goods' specification, prices and order kind.
     */
    public String products_id;
    public String default_price;
    public String promotion_price;
    public String is_promotion;
    public String order_type;
    public String cut_activity_id;
    public String group_activity_id;
}
