/*
 * Adapter Item for one product comment. thumb starts as "", and an AdvertItem is created at once
 * to hold its media.
 */
package com.lc.shwhisky.recycler.item;

import com.zcx.helper.adapter.Item;

//商品评价Item
public class GoodDeatilsComentItem extends Item {
    public String thumb = "";
    public String nickname;
    public String star;
    public String create_time;
    public String is_anonymous;
    public String content;
    public String attr;
    /**
     * Each comment gets its own AdvertItem, so pictures added for one comment do not show up in
     * another.
     */
    public AdvertItem advertItem = new AdvertItem();
    public String singleimage;//买家圆角头像
    public String reply;//是否有商家的返回(商家回复评论)
}
