/*
 * Holds order amounts as strings except payMoney, a float; jf defaults to "0" rather than null.
 */
package com.lc.shwhisky.recycler.item;

import com.zcx.helper.adapter.Item;

public class InstructionsOrderMoneyItem extends Item {
    public String couponmoney;
    public String pocketmoney;
    public String goodmoney;
    public String jf="0";
    public float payMoney;
}
