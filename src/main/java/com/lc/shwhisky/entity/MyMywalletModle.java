/*
 * Response wrapper for wallet totals: a code plus a nested data object whose four amounts are all
 * kept as strings, as in the sample comment below.
 */
package com.lc.shwhisky.entity;

public class MyMywalletModle {


    /**
     * code : 1
     * data : {"red_packet":"0.00","usable_money":"0.00","coupon":"1","pay_points":"8930"}
     */

    public int code;
    public MywalletData data;



    public class MywalletData{

        public String red_packet;
        public String usable_money;
        public String coupon;
        public String pay_points;
        }
}
