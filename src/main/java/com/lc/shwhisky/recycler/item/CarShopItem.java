/*
 * Extends the library ShopItem with string fields and least_pay_price. Because least_pay_price is
 * a float, it reads 0 when unset, while the strings stay null.
 */
package com.lc.shwhisky.recycler.item;

public class CarShopItem extends com.zcx.helper.adapter.ShopItem {
    public String title;
    public float least_pay_price;
    public String goods_classify_id;
    public String wholesaler;
    public String coupon_status;//优惠券状态：0:去购物，1：领取优惠券，2：已领取优惠券
    public String shop_id;//收藏商铺id
}
