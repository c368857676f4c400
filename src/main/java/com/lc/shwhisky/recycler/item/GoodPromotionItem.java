/*
 * Adapter Item wrapping a list of Promotion entries that starts empty.
 */
package com.lc.shwhisky.recycler.item;

import com.zcx.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

public class GoodPromotionItem extends Item {
    public List<Promotion> list = new ArrayList<>();

    /**
     * Static nested Item with sub and full strings, so it can be created without a
     * GoodPromotionItem.
     */
    public static class Promotion extends Item {
        //1秒减 2赠送积分
        public String sub;
        public String full;
    }
}
