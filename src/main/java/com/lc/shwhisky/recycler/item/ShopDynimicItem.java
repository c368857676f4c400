package com.lc.shwhisky.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * One store article (store/article_list), mapped by Gson: the keys are the field names.
 */
public class ShopDynimicItem extends Item {
    public String article_id;
    public String title;
    public String file;
    public String hits;
    public String create_time;
}
