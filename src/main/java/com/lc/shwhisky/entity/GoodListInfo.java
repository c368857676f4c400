/*
 * Response wrapper for a goods list: a status code, message and paging counters, plus several
 * parallel lists that each start empty, so callers can iterate them without null checks.
 */
package com.lc.shwhisky.entity;

import com.lc.shwhisky.recycler.item.GoodsItem;

import java.util.ArrayList;
import java.util.List;

public class GoodListInfo {
    public int code, total;
    public String message;
    public int discount;

    public int current_page;
    public int per_page;

    public List<GoodsItem> list = new ArrayList<>();
    public List<GoodItem> singlelist = new ArrayList<>();
    public List<GoodItem> recommandlist = new ArrayList<>();
    public List<GetClassEntity> classlist = new ArrayList<>();
    public List<StoreGoods> storeGoods = new ArrayList<>();

    // the flag is not used
    public GoodListInfo(boolean init) {
    }
}
