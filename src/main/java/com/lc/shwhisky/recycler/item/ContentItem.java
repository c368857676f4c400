/*
 * Serializable GoodItem for an article entry. Its only constructor passes the given ShopItem to
 * GoodItem.
 */
package com.lc.shwhisky.recycler.item;

import com.zcx.helper.adapter.GoodItem;

import java.io.Serializable;

public class ContentItem extends GoodItem implements Serializable {
    /**
     * is_invalid defaults to "0" and file to "", while the other strings start null.
     */
    public String is_invalid = "0";
    public String collect;
    public String title;
    public String file = "";
    public String date_time;
    public String article_id;
    public String collect_article_id;
    public ContentItem(com.zcx.helper.adapter.ShopItem newinstance) {
        super(newinstance);
    }
}
