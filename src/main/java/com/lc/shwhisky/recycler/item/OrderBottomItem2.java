/*
 * Has the same fields, defaults and constructor as OrderBottomItem, but is a separate type, so a
 * change to one does not reach the other. It extends the adapter GoodItem and is Serializable.
 */
package com.lc.shwhisky.recycler.item;

import com.lc.shwhisky.entity.SelfLiftingItem;
import com.lc.shwhisky.eventbus.Invoice;
import com.zcx.helper.adapter.GoodItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 底部
 */
public class OrderBottomItem2 extends GoodItem implements Serializable {
    /**
     * Only forwards the ShopItem to the GoodItem constructor; all other fields keep their
     * defaults.
     */
    public OrderBottomItem2(com.zcx.helper.adapter.ShopItem shopItem) {
        super(shopItem);
    }
    /**
     *代金券
     */
    public CouponItem couponItem = new CouponItem();
    /**
     *红包
     */
    public CouponItem packetItem = new CouponItem();

    public int count;

    public String is_added_value_tax = "0";

    //0在线支付 1同城|货到付款 2余额支付
    public String paytype = "0";

    public float fright;

    public String store_id;

    public String message = "";


    //如果吗，是3则是线下支付
    public String default_express_type = "1";

    //总价格
    public float total;

    public String city_freight_msg = "";

    public String city_freight_price;

    public String express_freight_price;

    public String goods_weight;

    public boolean is_shop;

    public boolean is_express;

    public boolean is_city;

    public Invoice invoice = new Invoice();

    //1自提 3同城 2快递
    //自提
    public List<SelfLiftingItem> list = new ArrayList<>();

    public String take_id;

}
