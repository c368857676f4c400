/*
 * Holds one ShopPayTypeItem, null until a caller assigns it.
 */
package com.lc.shwhisky.eventbus;

import com.lc.shwhisky.recycler.item.ShopPayTypeItem;

/**
 * 描述：支付方式显示
 */
public class PayType {

    public ShopPayTypeItem shopPayTypeItem;
}
