/*
 * Groups title, content, type, advert id and classify id with a list of entity GoodItem products,
 * not the adapter GoodItem; file starts empty.
 */
package com.lc.shwhisky.recycler.item;

import com.lc.shwhisky.entity.GoodItem;
import com.zcx.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

public class HotTypeItem extends Item {
    public String title;
    public String content;
    public List<GoodItem> list=new ArrayList<>();
    public String type;
    public String file="";

    public String adv_id;

    public String goods_classify_id;
}
