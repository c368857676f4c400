/*
 * Carries an int type and at most one of two style items; each constructor fills only the item its
 * signature names, leaving the other null.
 */
package com.lc.shwhisky.eventbus;

import com.lc.shwhisky.recycler.item.ShopStyleItem;
import com.lc.shwhisky.recycler.item.ShopStyleSmallItem;

/**
 * 描述：店铺风格点击刷新 大风格/小风格
 */
public class NewShopStyle {
    public int type; // 0 999 999加条件了

    public ShopStyleItem styleItem; // 0 默认大风格

    public ShopStyleSmallItem smallItem;

    public NewShopStyle(int type) {
        this.type = type;
    }

    public NewShopStyle(int type, ShopStyleItem styleItem) {
        this.type = type;
        this.styleItem = styleItem;
    }

    public NewShopStyle(int type, ShopStyleSmallItem smallItem) {
        this.type = type;
        this.smallItem = smallItem;
    }
}
