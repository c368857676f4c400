/*
 * Seven string fields of a member card, all null until assigned; the class has no logic.
 */
package com.lc.shwhisky.entity;

public class MemBerCard {
    public String card_number;
    public String growth_value;
    public String mark;
    public String nickname;
    public String pay_state;
    public String rank_name;
    public String usable_money;
}
