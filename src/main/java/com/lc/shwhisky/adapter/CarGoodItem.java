/*
 * Holds one cart line as parsed fields: ids, title, spec, prices, promotion flags, stock, tags and
 * store details. The count, price and selection flags the dialog adapter reads come from GoodItem,
 * which also receives the owning ShopItem.
 */
package com.lc.shwhisky.adapter;

import com.lc.shwhisky.entity.RecommandTagArrEntity;
import com.zcx.helper.adapter.GoodItem;
import com.zcx.helper.adapter.ShopItem;

import java.util.ArrayList;
import java.util.List;

public class CarGoodItem extends GoodItem {

    public String id;

    public String spread;

    public String member_id;

    public String thumb_img;

    public String rebate_percentage;

    public String goods_id;

    public String is_putaway;

    public String title;

    public String cart_id;

    public String products_id;

    public String file;

    public String attr;

    /**
     * Like promotion_price, is_promotion and tag_name, this starts as empty text rather than null.
     */
    public String original_price = "";

    public String promotion_price = "";

    public String is_promotion = "";

    public int inventory;

    public String goods_attr;

    public String tag_name = "";//标签名

    public List<RecommandTagArrEntity> tagarrList = new ArrayList<>();

    public String goods_classify_id;

    public String store_id;

    public String store_status;
    public String store_name;

    public CarGoodItem(ShopItem item) {
        super(item);
    }
}
