/*
 * Adapter Item for a review summary. start is an int that reads 0 by default, and pic starts as
 * "".
 */
package com.lc.shwhisky.recycler.item;

import com.zcx.helper.adapter.Item;

public class GoodEvaluateItem extends Item {
    public String comment;
    public String nickname;
    public int start;
    public String pic = "";
    public String time;
    public String is_anonymous;
    public String attr;
    public String commentNumber;

}
