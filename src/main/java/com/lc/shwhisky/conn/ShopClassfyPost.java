/*
 * Turns the same store/classify_list reply into a flat sequence of page rows for one adapter. A
 * ShopAllGoodItem leads when the code is 0. Then each category adds either a ShopClassfyOneItem
 * heading followed by one ShopClassfyTwoItem grid of ShopClassfySingleItem children, or, when it
 * has no sub-categories, one ShopClassfySingleItem. Every row item gets the request's store_id
 * copied in.
 */
package com.lc.shwhisky.conn;

import com.lc.shwhisky.entity.ShopClassfyInfo;
import com.lc.shwhisky.recycler.item.ShopAllGoodItem;
import com.lc.shwhisky.recycler.item.ShopClassfyOneItem;
import com.lc.shwhisky.recycler.item.ShopClassfySingleItem;
import com.lc.shwhisky.recycler.item.ShopClassfyTwoItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A store's categories as page rows: all goods first, then per category either a heading with a
 * grid of its sub-categories, or a single row.
 */
@HttpInlet("store/classify_list")
public class ShopClassfyPost extends BaseAsyPostForm<ShopClassfyInfo> {

    public String store_id = "";

    public ShopClassfyPost(AsyCallBack<ShopClassfyInfo> back) {
        super(back);
    }

    @Override
    protected ShopClassfyInfo parser(JSONObject t) throws Exception {
        super.parser(t);
        ShopClassfyInfo info = new ShopClassfyInfo();
        TOAST = info.message = t.optString("message");
        info.code = t.optInt("code");
        // A non-zero code returns with no rows at all, not even the all-goods row.
        if (info.code != 0)
            return info;
        ShopAllGoodItem all = new ShopAllGoodItem();
        all.store_id = store_id;
        info.list.add(all);
        JSONArray result = t.optJSONArray("result");
        if (result != null)
            for (int i = 0; i < result.length(); i++) {
                JSONObject one = result.optJSONObject(i);
                JSONArray subset = one.optJSONArray("subset");
                // An empty subset array counts as none: the category becomes a single row rather
                // than a heading with an empty grid.
                if (subset != null && subset.length() > 0) {
                    ShopClassfyOneItem head = new ShopClassfyOneItem();
                    head.store_id = store_id;
                    head.classify_id = one.optString("classify_id");
                    head.title = one.optString("title");
                    info.list.add(head);
                    // One grid row holds all of a category's sub-categories.
                    ShopClassfyTwoItem grid = new ShopClassfyTwoItem();
                    grid.store_id = store_id;
                    // For result [A with subsets a1 and a2, B without], list ends as all-goods,
                    // heading A, grid(a1, a2), single B.
                    for (int j = 0; j < subset.length(); j++) {
                        ShopClassfySingleItem sub = new ShopClassfySingleItem();
                        sub.store_id = store_id;
                        sub.classify_id = subset.optJSONObject(j).optString("classify_id");
                        sub.title = subset.optJSONObject(j).optString("title");
                        grid.list.add(sub);
                    }
                    info.list.add(grid);
                } else {
                    ShopClassfySingleItem single = new ShopClassfySingleItem();
                    single.store_id = store_id;
                    single.classify_id = one.optString("classify_id");
                    single.title = one.optString("title");
                    info.list.add(single);
                }
            }
        return info;
    }
}
