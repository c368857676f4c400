/*
 * Holds one product line of a placed order: ids, names, spec, quantity, status codes, price
 * breakdown, payment type and review scores. It implements Serializable instead of extending Item
 * and keeps almost every value as a string; discount_price is a float, and distribution_type and
 * order_attach_status are ints.
 */
package com.lc.shwhisky.recycler.item;

import com.lc.shwhisky.entity.GoodAttributeEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MyOrderGoodItem implements Serializable {
    public String goods_id;
    public String file;//图片

    public String content;

    public String goods_name;

    public String goods_name_style;

    public String attr;//商品规格
    public String quantity;//商品数量
    public String type;//订单类型
    public String sale_after_status;////状态是 0未处理,1同意，2拒绝
    public String status;


    public String store_id;
    public String order_attach_id;

    public String frightstatus;//定价模式
    public int order_attach_status;
    //状态  0 未处理、 1 同意、 2不同意、 3、已关闭、4、已完成
    public String is_over_time;//0未过售后时间，1已过售后时间
    public String videoUrl;//视频

    public String order_goods_id;//订单商品id

    public String firstVideoPic;

    public String subPlatformCouponPrice;

    public String subShopCouponPrice;


    public String order_goods_refund_id;

    public String goods_attr;//商品规格

    public String sub_fullSub_price;

    public String sub_freight_price ;

    public float discount_price;

    public String original_price;

    public String new_single_price="";

    public String single_price;

    public String trueMoney;

    public String subtotalPacketPrice;

 public   int distribution_type ;

    public String store_goods_id="";
    public String is_self="";
    public String is_promotion="";

    public String pay_type;//0余额支付\n1微信支付\n2支付宝支付\n3拉卡拉支付\n4线下支付\n5会员卡\n6分销商品自提


    /**
     * The star rating and the four taste scores all start at "5" rather than null, so a review
     * built from a fresh object already carries five for each.
     */
    public String star="5";//评价星级
    public String goods_smell_num="5";//气味
    public String goods_color_num="5";//颜色
    public String goods_texture_num="5";//口感
    public String goods_aftertaste_num="5";//余味
    /**
     * Starts at 200 rather than at either value listed in its comment.
     */
    public int    evaluatState=200;//0不能评论，1可评论
    public String isNoName="1";// 	1为不匿名，0为匿名
    /**
     * Both lists start empty; Java serialization of this object throws NotSerializableException if
     * any element type, GoodAttributeEntity or ButtonVideoItem, is not Serializable.
     */
    public List<GoodAttributeEntity> list=new ArrayList<>();
    public List<ButtonVideoItem> evaluatePhone=new ArrayList<>();







}
