/*
 * Item subclass carrying type, file and content strings for one entry.
 */
package com.lc.shwhisky.entity;

import com.zcx.helper.adapter.Item;

public class Adv extends Item {

    /**
     * type : 4
     */

    public String type;
    public String file;
    public String content;

}
