/*
 * One page of CarItem coupons with paging counters. The unused, been_used and have_expired counts
 * are strings, alongside goods_id, message and code.
 */
package com.lc.shwhisky.entity;

import com.zcx.helper.adapter.CarItem;

import java.util.ArrayList;

public class CouponListInfo {

    public int current_page;
    public int per_page;
    public int total;
    public String unused;
    public String been_used;
    public String have_expired;
    public String goods_id;

    public  ArrayList<CarItem> list = new ArrayList<>();
    public String message;
    public int code ;
}
