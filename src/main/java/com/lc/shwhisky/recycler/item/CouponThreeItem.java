/*
 * Adapter Item wrapping one CouponItem reference, which is null until assigned.
 */
package com.lc.shwhisky.recycler.item;

import com.zcx.helper.adapter.Item;

public class CouponThreeItem extends Item {
    public CouponItem couponItem;
}
