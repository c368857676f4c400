package com.lc.shwhisky.recycler.item;

import com.zcx.helper.adapter.Item;

public class OrderDetailsMoneyItem  extends Item {
    //商品金额
    public String goodMoney;
    //特惠红包
    public String specialmoney;
    //会员配送金额
    public String money;
    public String fright;
    public String coupon;
    public String pocket;
    /**
     * Only discount_price is numeric. The other amounts are strings that must be parsed.
     */
    public float discount_price;
    /***
     *类型 1白酒 2酒具 3代金券 4礼品卡 5红包 6同城 7线上 8折扣 9会员价
     *
     *
     */
    public String order_type;
}
