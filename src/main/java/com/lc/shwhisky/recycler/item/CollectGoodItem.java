/*
 * Serializable GoodItem for a collected product. It is mostly string fields, plus a discount int,
 * an isdate flag and a list of GoodAttributeEntity.
 */
package com.lc.shwhisky.recycler.item;

import com.lc.shwhisky.entity.GoodAttributeEntity;
import com.zcx.helper.adapter.GoodItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CollectGoodItem extends GoodItem implements Serializable {
    public String shop_price;
    /**
     * store_goods_id, store_name and is_self default to "", while the other strings start null. An
     * empty check behaves differently from a null check here.
     */
    public String store_goods_id = ""; // 收藏商铺id
    public String is_bargain;
    public String is_group;
    public String goods_name;
    public String cut_price;
    public String group_price;
    public String goods_id;
    public String date;
    public String today;
    public String group_num;
    public String collect_goods_id;
    public String file;
    public String time_limit_price;
    public String store_name = ""; // 收藏店铺名称
    public String cart_file;
    public String is_self = "";
    public String vip_price;
    public String is_vip;
    public String goods_number;
    /**
     * An int, so it reads 0 when the discount is never set.
     */
    public int discount;
    public String is_invalid;
    public String is_putaway;
    public String store_id;
    public String limit_state;
    /**
     * false until assigned.
     */
    public boolean isdate;
    /**
     * Starts empty, not null.
     */
    public List<GoodAttributeEntity> attrList = new ArrayList<>();
    /**
     * Passes the given ShopItem to the GoodItem constructor, so an instance cannot be made without
     * one.
     */
    public CollectGoodItem(com.zcx.helper.adapter.ShopItem newinstance) {
        super(newinstance);
    }
}
