/*
 * Holds one address string and nothing else; it starts null.
 */
package com.lc.shwhisky.recycler.item;

import com.zcx.helper.adapter.Item;

public class LogisticsTopItem extends Item {
    //收货人信息
    public String address;
}
