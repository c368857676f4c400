/*
 * Adapter Item of count and file strings. isTroose starts true.
 */
package com.lc.shwhisky.recycler.item;

import com.zcx.helper.adapter.Item;

public class GoodDeatilsComentTabItem extends Item {
    public boolean isTroose=true;
    public String good;
    public String medium;
    public String all;
    public String negative;
    public String video;
    public String file;
}
