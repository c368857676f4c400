/*
 * Plain data holder for one product, read and written through public fields with no logic of its
 * own. Several strings start as "" or "0" so they can be shown or compared without a null check,
 * while the rest stay null until assigned. It implements Serializable, so every non-transient
 * field's type must also be serializable for the whole object to be written.
 */
package com.lc.shwhisky.entity;

import com.zcx.helper.adapter.Item;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GoodItem extends Item implements Serializable {

    public String thumb_img = "",store_id, title = "",market_price,
            price = "", attr,id, products_id = "",cart_id = "",member_id,is_vip,integral;
    public float integral_ratio;
    public int discount, cart_number, star;
    public String limit_price;
    public String time_limit_price;
    public String sales_volume; //商品销售量
    public String shop;
    public String cut_price;//砍掉的价格
    public String number;
    public String group_success_num;
    public String group_price;
    public String group_num;//成团数量
    public String goods_number;//活动商品剩余数量

    public List<String> impletionList = new ArrayList<>();
    /**
     * The activity flags is_promotion, is_group, is_bargain and is_limit hold "0" or "1" as
     * strings, so compare with "1".equals(...) rather than parsing them.
     */
    public String is_promotion = "0";//是否是活动 状态为0 1  是否是限时搶購  1是   0否
    /**
     * promotion_price starts as "999" rather than empty, so a product that never receives
     * promotion data still carries that price string.
     */
    public String promotion_price = "999";//活动价格
    public String is_group = "0", shop_price;// 是否是团购活动
    public String is_bargain = "0";//是否是砍价活动
    public String is_limit = "0";//是否是限时抢购
    public String states;//商品状态 状态为0 1 2 3 4 和普通商品一致
    public String freight_status;//状态为：1 ，0 否。

    public List<GoodAttributeEntity> attrList = new ArrayList<>();
    public int come = 1;

    public String is_distributor="0";
    public String is_distribution="0";

    public double exchange_num;
    public List<TagEntity> tagList = new ArrayList<>();

    public double available_sale;
    public String detailtitle="";
    public String detailicon="";
    public String detailinfo="";
    public String detailcq="";
    public String detailtopicon="";

    public String tag_name="";
    public List<RecommandTagArrEntity> tagarrList=new ArrayList<>();

    public String cart_file;
    public String type;//活动商品类型

    public String down_shelf_time;
    public String up_shelf_time;

    public boolean tabShop;
    public String shopName;
    /**
     * Leaves every field at its declared default: "" or "0" for the initialized strings, empty
     * lists, 0 for numbers and null for the rest.
     */
    public GoodItem() {
    }

    /**
     * Builds a minimal item from an image path and an id only; every other field keeps its
     * declared default.
     */
    public GoodItem(String thumb_img, String id) {
        this.thumb_img = thumb_img;
        this.id = id;
    }
}
