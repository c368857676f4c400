/*
 * Holds one phone string; it extends Item and is also Serializable.
 */
package com.lc.shwhisky.recycler.item;

import com.zcx.helper.adapter.Item;

import java.io.Serializable;

public class OrderDistTel extends Item  implements Serializable {
    public String phone;
}
