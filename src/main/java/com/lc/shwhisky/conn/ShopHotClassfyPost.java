/*
 * Reads store/hot_classify_list into a list of MultipleView entries, one per hot category, each
 * holding its position, numeric id and title.
 */
package com.lc.shwhisky.conn;

import com.lc.shwhisky.entity.MultipleView;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A store's hot categories for the category popup: id and name of each.
 */
@HttpInlet("store/hot_classify_list")
public class ShopHotClassfyPost extends BaseAsyPostForm<ShopHotClassfyPost.Info> {

    public String store_id = "";

    public ShopHotClassfyPost(AsyCallBack<Info> back) {
        super(back);
    }

    public static class Info {
        public int code;
        public String message;
        public List<MultipleView> list = new ArrayList<>();
    }

    /**
     * A code other than 0 yields null, so no popup opens.
     */
    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        TOAST = info.message = t.optString("message");
        info.code = t.optInt("code");
        if (info.code != 0)
            return null;
        JSONArray result = t.optJSONArray("result");
        // With code 0 but no result array, an empty list is returned rather than null.
        if (result != null)
            for (int i = 0; i < result.length(); i++) {
                JSONObject one = result.optJSONObject(i);
                MultipleView view = new MultipleView();
                // position mirrors the index in result, so entry i of list has position i.
                view.position = i;
                // The id is read as an int; a missing or non-numeric classify_id gives 0.
                view.id = one.optInt("classify_id");
                view.name = one.optString("title");
                info.list.add(view);
            }
        return info;
    }
}
