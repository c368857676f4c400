/*
 * Holds a shop id and title, a jf value and a phone, all strings.
 */
package com.lc.shwhisky.recycler.item;

import com.zcx.helper.adapter.Item;

public class OrderDetailsJfItem extends Item {
    public String shop_id;
    public String shop_title;
    public String jf;
    public String phone;
}
