/*
 * Groups the parts of a points order detail view: a code, a message, a title item, one GoodItem
 * and an express item, all null until assigned.
 */
package com.lc.shwhisky.entity;

import com.lc.shwhisky.recycler.item.OrderExpressItem;
import com.lc.shwhisky.recycler.item.OrderTitleItem;

public class IntegralOrderDetailsInfo {

    /**
     * code : 1
     * message : 获取成功
     */

    public int code;
    public String message;

    public OrderTitleItem orderTitleItem;

    public GoodItem goodItem;

    public OrderExpressItem orderExpressItem;

}
