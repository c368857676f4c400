/*
 * Gathers the home screen data into one object: banners, a list per section, popup and service
 * image strings, and single section items. Lists created with new ArrayList start empty, while
 * new_list, big_list, word_list, season_cate and every single item field stay null until assigned,
 * so readers must check those before use.
 */
package com.lc.shwhisky.entity;

import com.lc.shwhisky.recycler.item.BigItem;
import com.lc.shwhisky.recycler.item.CopyrightItem;
import com.lc.shwhisky.recycler.item.GoodsItem;
import com.lc.shwhisky.recycler.item.HomeBannerTwoItem;
import com.lc.shwhisky.recycler.item.HomeWntjItem;
import com.lc.shwhisky.recycler.item.HotHotItem;
import com.lc.shwhisky.recycler.item.HotTypeItem;
import com.lc.shwhisky.recycler.item.NewItem;
import com.lc.shwhisky.recycler.item.RushsItem;
import com.lc.shwhisky.recycler.item.SalesItem;
import com.lc.shwhisky.recycler.item.SeasonCateItem;
import com.lc.shwhisky.recycler.item.ThemeBean;
import com.lc.shwhisky.recycler.item.WordItem;

import java.util.ArrayList;
import java.util.List;

public class HomeInfo {
    /**
     * code, cart_number and discount are plain ints, so a missing value reads as 0, not null.
     */
    public int code, cart_number, discount;
    public List<ThemeBean> banners = new ArrayList<>();
    public String message;
    public List<ThemeBean> activitybanner = new ArrayList<>();
    public List<NewItem> new_list;
    public List<BigItem> big_list;
    public String popup_adv_status;
    public String popup_adv_img;
    public String service_img;
    public String parameter,in_state;

    public List<HotTypeItem> typeAdapterList = new ArrayList<>();
    public List<GoodsItem> goodList = new ArrayList<>();
    public List<GoodItem> goodItems = new ArrayList<>();
    public List<RankListEntity> rankListEntities=new ArrayList<>();
    public List<ActivityAdvEntivity> activityAdvEntivities=new ArrayList<>();
    public List<WordItem> word_list;
    public CopyrightItem copyrightItem;

    public RushsItem rushsItem;
    public HotHotItem hotHotItem;
    public SalesItem salesItem;
    public HomeBannerTwoItem homeBannerTwoItem;
    public HomeWntjItem homeWntjItem;
    public List<SeasonCateItem> season_cate;
    public ThemeBean themeBean;
}
