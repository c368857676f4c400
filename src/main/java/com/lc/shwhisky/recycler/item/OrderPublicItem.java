/*
 * Holds order-wide totals: coupon and red packet lists, amounts as floats, chosen coupon and
 * packet ids, id_set, order type, discount and message.
 */
package com.lc.shwhisky.recycler.item;

import com.zcx.helper.adapter.Item;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

//传递到订单详情页面准备提交的数据类
public class OrderPublicItem extends Item implements Serializable {
    /**
     * Both lists start empty; serialization fails unless Coupon and RedPocketItem are
     * Serializable.
     */
    public List<GoodCouponItem.Coupon> couponList = new ArrayList<>();
    public List<RedPocketItem> pocketList = new ArrayList<>();
    /**
     * total and the deduction amounts are floats that start at zero.
     */
    public float total;
    //抵扣金额
    public float coupon;
    public float redpocket;
    public float discount_price;
    public float fright;
    //用户优惠券id
    public String couponId = "";
    //商家优惠券id
    public String shopCouponId = "";
    //红包
    public String pocketId = "";

    //id:商品优惠金额（活动，满赠 ）id,id1:优惠券金额id,id:订单id，id1:商品id,id:店铺id1:运费
    public String id_set = "";

    /**
     * order_type defaults to "1"; the id strings, discount and message start empty.
     */
    public String order_type = "1";
    //折扣 9.8折
    public String discount ="";

    public String message ="";
}
