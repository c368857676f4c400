/*
 * Holds a review's time, evaluate code and attr as strings; nothing here parses or checks them.
 */
package com.lc.shwhisky.recycler.item;

import com.zcx.helper.adapter.Item;

public class MyEvalauateTimeItem extends Item {
    /**
     * time : 2019-7-27 17:37:20
     * evaluate : 1-还可以,2-好评,3-一般,4-差评
     */

    public String time;
    public String evaluate;
    public String attr;

}
