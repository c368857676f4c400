package com.lc.shwhisky.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * Store header (store/head): name, logo, background, contact and the visitor's collect state.
 */
public class ShopTitleItem extends Item {
    public String store_id;
    public String store_name;
    public String store_phone;
    public String logo;
    public String back_image;
    /**
     * Pickup image shown on the store home; empty when the store has none.
     */
    public String arrive_image;
    public String arrive_image_id;
    /**
     * "1" lists the goods with the category column on the left.
     */
    public String goods_style;
    /**
     * "0" closed, otherwise open.
     */
    public String status;
    /**
     * Store type: "0" normal, "1" flagship, "2" speciality, "3" own-run.
     */
    public String type;
    /**
     * "0" not collected by the visitor. Collect count as an integer string.
     */
    public String state;
    public String collect;
}
