/*
 * Holds one product line of an order being placed: price, spec, cart and goods ids, title, image,
 * promotion data, quantity, store and freight. It extends the adapter GoodItem and is
 * Serializable.
 */
package com.lc.shwhisky.recycler.item;

import com.lc.shwhisky.entity.GoodAttributeEntity;
import com.zcx.helper.adapter.GoodItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OrderGoodItem extends GoodItem implements Serializable  {

    //商品
    public OrderGoodItem(com.zcx.helper.adapter.ShopItem shopItem) {
        // Only forwards the ShopItem to the GoodItem constructor.
        super(shopItem);
    }

    /**
     * single_price and discount_price are floats while original_price and promotion_price are
     * strings, so mixing them needs parsing.
     */
    public float single_price;
    public String attr;//商品规格
    public boolean isCar;//是否是购物车

    //分销商品规格
    public String goods_attr;
    //分销商品id
    public String goods_id;

    //购景车id
    public String id;

    public String thumb_img;

    public String title;

    //购物车id
    public String cart_id;

    //0 没有参加任何活动 1限时折扣 2满赠(减免) 3套装
    public String is_promotion="";

    public String promotion_price="";

    //原价
    public String  original_price="";
    public float  discount_price;
    public int goodsnum;
    public String store_id;

    public float freight;

    /**
     * Starts empty; serialization fails unless GoodAttributeEntity is Serializable.
     */
    public List<GoodAttributeEntity> list=new ArrayList<>();
}
