/*
 * Reads the store/classify_list reply into a two-level category tree: each entry of result becomes
 * a ShopStyleItem with its id and title, and each entry of its subset array becomes a
 * ShopStyleSmallItem child of it. The response code is copied but not checked, so a failing reply
 * still returns an Info, whose list is simply empty when result is missing.
 */
package com.lc.shwhisky.conn;

import com.lc.shwhisky.recycler.item.ShopStyleItem;
import com.lc.shwhisky.recycler.item.ShopStyleSmallItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A store's categories for the category column of the store page. The first one starts selected.
 */
@HttpInlet("store/classify_list")
public class ShopClassfyGoodPost extends BaseAsyPostForm<ShopClassfyGoodPost.Info> {

    public String store_id = "";

    public ShopClassfyGoodPost(AsyCallBack<Info> back) {
        super(back);
    }

    public static class Info {
        public int code;
        public String message;
        public List<ShopStyleItem> list = new ArrayList<>();
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        TOAST = info.message = t.optString("message");
        info.code = t.optInt("code");
        JSONArray result = t.optJSONArray("result");
        if (result != null)
            for (int i = 0; i < result.length(); i++) {
                JSONObject one = result.optJSONObject(i);
                ShopStyleItem item = new ShopStyleItem();
                item.classify_id = one.optString("classify_id");
                item.title = one.optString("title");
                // With an empty result nothing is selected.
                item.isSelect = i == 0;
                JSONArray subset = one.optJSONArray("subset");
                // A category with no subset array gets no children.
                if (subset != null)
                    for (int j = 0; j < subset.length(); j++) {
                        ShopStyleSmallItem small = new ShopStyleSmallItem();
                        small.classify_id = subset.optJSONObject(j).optString("classify_id");
                        small.title = subset.optJSONObject(j).optString("title");
                        item.list.add(small);
                    }
                info.list.add(item);
            }
        return info;
    }
}
