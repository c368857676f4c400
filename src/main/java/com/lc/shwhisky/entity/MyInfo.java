/*
 * Flat profile record for the signed-in user: avatar and nickname, balances, coupons and points,
 * collection counts, and the distribution status, level, title and superior fields. Every field
 * except code is a String, so any balance or count has to be parsed before it can be used in
 * arithmetic.
 */
package com.lc.shwhisky.entity;

import java.io.Serializable;

public class MyInfo implements Serializable {

    public int code;
    public String avatar;
    public String nickname;
    public String in_state;
    public String level_pos;
    public String usable_money;
    public String red_packet;
    public String coupon;
    public String pay_points;
    public String rank_img;
    public String collect_goods;
    public String collect_store;
    public String collect_article;
    public String distribution_status;
    public String distribution_level;
    public String rank_points;
    public String distribution_title;

    public String information;
    public String mark_alias;
    public String record_goods;
    public String distribution_id;


    public String parameter;
    public String phone;

    public String distribution_superior;


}
