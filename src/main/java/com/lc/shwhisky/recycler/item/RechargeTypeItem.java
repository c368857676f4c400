package com.lc.shwhisky.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * One payment method of pay/recharge; name is matched against 微信, 支付宝 and 余额.
 */
public class RechargeTypeItem extends Item {
    public String name;
    public String file;
    public boolean isChoose;
}
