/*
 * Carries a list of ThemeBean entries, created empty so adding needs no null check.
 */
package com.lc.shwhisky.recycler.item;

import com.zcx.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

public class HomeBannerTwoItem extends Item {
    public List<ThemeBean> homeBanenerItems=new ArrayList<>();
}
