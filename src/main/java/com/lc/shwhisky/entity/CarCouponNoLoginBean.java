/*
 * An int code plus a coupon list of GoodCouponItem.Coupon entries that starts empty.
 */
package com.lc.shwhisky.entity;

import com.lc.shwhisky.recycler.item.GoodCouponItem;

import java.util.ArrayList;
import java.util.List;

public class CarCouponNoLoginBean {

    /**
     * code : 0
     */

    public int code;
    public List<GoodCouponItem.Coupon> result = new ArrayList<>();

}
