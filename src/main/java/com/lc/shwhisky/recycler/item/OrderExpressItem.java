/*
 * Holds an order's time, number and message as strings; it is Serializable as well as an Item.
 */
package com.lc.shwhisky.recycler.item;

import com.zcx.helper.adapter.Item;

import java.io.Serializable;

public class OrderExpressItem extends Item  implements Serializable {
    //下单时间
    public String orderTime;
    //下单编号
    public String orderNumber;

    public String message;
}
