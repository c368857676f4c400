package com.lc.shwhisky.recycler.item;

import com.zcx.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * Coupon row of the store home: id, actual_price, price (threshold) and store_id of each coupon.
 */
public class ShopCouponItem extends Item {
    public List<CollageItem> list = new ArrayList<>();
}
