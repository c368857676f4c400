/*
 * Adapter Item holding three lists of the entity-package GoodItem, not the library GoodItem that
 * other items extend. It also holds class, shop and category strings. The lists start empty.
 */
package com.lc.shwhisky.recycler.item;

import com.lc.shwhisky.entity.GoodItem;
import com.zcx.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

public class GoodTabItem extends Item {
    public String classid;
    public List<GoodItem> recommend = new ArrayList<>();//推荐
    public List<GoodItem> ranking = new ArrayList<>();//排行
    public List<GoodItem> tasterecommend = new ArrayList<>();//品鉴
    public String category_img;
    public String shop_id;
    public String goods_classfy_id;
    public String category_name;

}
