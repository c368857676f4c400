package com.lc.shwhisky.recycler.item;

import com.zcx.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * Navigation icons of the home page (all, and split into a top and a bottom row) and the headline
 * articles.
 */
public class SalesItem extends Item {
    public String in_state;
    public List<NewHomeBannerBean> list = new ArrayList<>();
    public List<NewHomeBannerBean> list_top = new ArrayList<>();
    public List<NewHomeBannerBean> list_bottom = new ArrayList<>();
    public List<HotspotItem> hotspotItems = new ArrayList<>();
}
