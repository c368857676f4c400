/*
 * Adapter Item with two int star ratings that start at 4, and an express_content string.
 */
package com.lc.shwhisky.recycler.item;

import com.zcx.helper.adapter.Item;

public class EvaluateBottomItem extends Item {
    public int storeStar = 4;
    public int frightStar = 4;
    public String express_content;//物流详情,查看物流
}
