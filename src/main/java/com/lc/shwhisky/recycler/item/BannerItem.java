/*
 * Adapter Item wrapping a list of ThemeBean entries, which starts empty and is never null.
 */
package com.lc.shwhisky.recycler.item;

import com.zcx.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

public class BannerItem extends Item {
    public List<ThemeBean> list = new ArrayList<>();
}
