/*
 * Serializable, and not an adapter Item. It gathers one goods entry's delivery data: support
 * flags, freight amounts, an Address, three option lists and a code and message pair.
 */
package com.lc.shwhisky.recycler.item;

import com.lc.shwhisky.entity.Address;
import com.lc.shwhisky.entity.SelfLiftingItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DistributionInsInfo implements Serializable {
    public String store_id;
    public String quantity;
    public String goods_id;
    public String goods_weight;
    public String is_express; // 商品是否支持快递
    public String is_city;
    public String is_shop;
    public String freight_id;
    /**
     * All three lists start empty, not null.
     */
    public List<SelfLiftingItem> list = new ArrayList<>();
    public List<CityPostItem> cityPostItemList = new ArrayList<>();
    public List<ExpressPostItem> expressPostItemList = new ArrayList<>();
    /**
     * Defaults to the text "0.00", while single_price and city_freight_price start null.
     */
    public String express_freight_price = "0.00";
    public String single_price;
    public Address address;
    public String city_explain;
    public String store_city_id;
    public String express_freight_sup; // 快递/邮寄
    public String take_freight_sup; // 到店自提
    public String city_freight_sup; // 同城配送
    public String city_freight_price;
    /**
     * An int, so it reads 0 until set. message starts null.
     */
    public int code;
    public String message;

    /**
     * CityPostItem and ExpressPostItem have the same fields but are separate types. An entry of
     * one cannot be added to the other's list.
     */
    public static class CityPostItem implements Serializable {
        public String discount;
        public String postage;
        public String discount_postage_rules;
    }

    public static class ExpressPostItem implements Serializable {
        public String discount;
        public String postage;
        public String discount_postage_rules;
    }
}
