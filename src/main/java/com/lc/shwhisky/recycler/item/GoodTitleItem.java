/*
 * Holds the display data for one product's header: prices kept as strings, purchase limits,
 * group-buy, bargain and promotion data, store and delivery flags, and distribution figures. It
 * has no methods; callers read and write its public fields directly, and any field without an
 * initializer starts as null, zero or false.
 */
package com.lc.shwhisky.recycler.item;

import com.zcx.helper.adapter.Item;

public class GoodTitleItem extends Item {
    //商品原价
    public String market_price;
    //商品现价
    public String shop_price;
    //文件
    public String image;
    //商品描述
    public String title;

    public boolean is_limit;

    public String goods_number;

    public String sale;

    //批发价
    public String wholesale_price;
    //起购量
    public int limit_purchase;
    //已购买limit_purchase
    public int limit_purchase_used;
    //注意是有数量
    public boolean is_group;
    public boolean is_bargain;
    //会员价
    public String member_price;
    //团购信息
    public String group_price;
    public String group_num;
    public String group_success_num;
    /**
     * is_promotion is an int here, while OrderGoodItem and MyOrderGoodItem keep a field of the
     * same name as a String, so values copied between them need converting.
     */
    public int is_promotion;
    public long continue_time;
    public String limit_sales_volume;

    //id
    public String good_id;

    //服务店铺id
    public String store_id;

    public String store_name;

    public boolean is_shop;

    public boolean is_express;

    public boolean is_city;
    //包税1是包税，0不包税

    public String is_vip;

    /**
     * englishname, is_distribution, is_distributor, products_id, both activity ids and
     * promotion_price are given defaults, so reading them before assignment yields a string, not
     * null.
     */
    public String englishname="";

    //时间限购
    public int limitup_number;

    //限购数量
    public int limit_number;

    public String province;

    public String city;

    public String comeType;

    //是否分销商品
    public String is_distribution="0";
    //是否分销价格
    public String  is_distributor="0";
    public String products_id ="";

    public String group_activity_id ="";
    public String cut_activity_id ="";
    public String cut_price ;

    public String cut_success_num ;

    //二维码路径
    public String app_goods_code_file ;

    public String app_distribution_code_file ;

    public String distribution_accumulative ;
    //累计金额
    public String distribution_accumulative_price ;

    //限时特惠减的钱
    public String time_limit_price ;

    // 分销制佣
    public String normalPrice;

    public String discount ;

    public String wholesaler ;

    public String promotion_price = "";

}
