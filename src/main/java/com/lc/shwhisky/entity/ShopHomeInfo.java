/*
 * Shop home-page data made of paging fields, a banner item, a coupon item and two lists of long
 * images and glide images. Both lists start empty, while the banner and coupon items start null.
 */
package com.lc.shwhisky.entity;

import com.lc.shwhisky.recycler.item.ShopBannerItem;
import com.lc.shwhisky.recycler.item.ShopCouponItem;
import com.lc.shwhisky.recycler.item.ShopHomeGlideImageItem;
import com.lc.shwhisky.recycler.item.ShopLongImageItem;

import java.util.ArrayList;
import java.util.List;

public class ShopHomeInfo {

    /**
     * code : 1
     * message : 总共1条数据
     * total : 1
     * per_page : 10
     * current_page : 1
     */

    public int code;
    public String message;
    public int total;
    public int per_page;
    public int current_page;

    public ShopBannerItem shopBannerItem;
    public ShopCouponItem shopCouponItem;
    public List<ShopLongImageItem> shopLongImageItem = new ArrayList<>();
    public List<ShopHomeGlideImageItem> list = new ArrayList<>();

}
