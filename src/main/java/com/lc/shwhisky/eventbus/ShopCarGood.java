/*
 * Pairs a CarGoodItem with a type string; the constructor takes the item first, then the type.
 */
package com.lc.shwhisky.eventbus;

import com.lc.shwhisky.adapter.CarGoodItem;

public class ShopCarGood {

    public String type;
    public CarGoodItem goodItem;

    public ShopCarGood(CarGoodItem goodItem,String type) {
        this.goodItem = goodItem;
        //加入购物车 加入我要寄卖商品  立即购买
        this.type = type;
    }

}
