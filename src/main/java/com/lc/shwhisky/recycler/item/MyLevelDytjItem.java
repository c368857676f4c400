/*
 * Holds name, startNumber, endNumber and current strings, plus pb, an int starting at 8.
 */
package com.lc.shwhisky.recycler.item;

import com.zcx.helper.adapter.Item;

public class MyLevelDytjItem extends Item {
    public int pb=8;
    public String startNumber;
    public String endNumber;
    public String name;
    public String current;


}
