/*
 * Carries a whole order draft: goods and product ids, status code and message, the public order
 * data, payment type choice, item rows, coupons and per-shop bottom items. It is Serializable and
 * does not extend Item.
 */
package com.lc.shwhisky.recycler.item;

import com.zcx.helper.adapter.Item;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OrderInfo implements Serializable {
    public String goods_id;
    public String products_id = "";
    public String wholesaler;
    public String phone;

    public int code;

    public String message;

    public OrderPublicItem orderItem;

    public ShopPayTypeItem shopPayTypeItem;

    /**
     * All three lists start empty; serializing fails unless each element's type is Serializable.
     */
    public List<Item> list = new ArrayList<>();

    public List<GoodCouponItem.Coupon> couponList = new ArrayList<>();

    public List<OrderBottomItem> orderBottomItems = new ArrayList<>();

}
