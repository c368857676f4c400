/*
 * Reads the store/head reply into one ShopTitleItem holding the store's name, phone, images,
 * goods_style and the status, type, state and collect flags; the server message is kept in TOAST
 * whatever the code.
 */
package com.lc.shwhisky.conn;

import com.lc.shwhisky.recycler.item.ShopTitleItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Store header. A code other than 0 yields null, so the callback's onFail runs.
 */
@HttpInlet("store/head")
public class ShopHeadPost extends BaseAsyPostForm<ShopTitleItem> {

    public String store_id = "";

    public ShopHeadPost(AsyCallBack<ShopTitleItem> back) {
        super(back);
    }

    @Override
    protected ShopTitleItem parser(JSONObject t) throws Exception {
        super.parser(t);
        TOAST = t.optString("message");
        JSONObject result = t.optJSONObject("result");
        // A missing result object is treated like a failing code.
        if (t.optInt("code") != 0 || result == null)
            return null;
        ShopTitleItem item = new ShopTitleItem();
        item.store_id = result.optString("store_id");
        item.store_name = result.optString("store_name");
        item.store_phone = result.optString("store_phone");
        item.logo = result.optString("logo");
        item.back_image = result.optString("back_image");
        item.arrive_image = result.optString("arrive_image");
        item.arrive_image_id = result.optString("arrive_image_id");
        item.goods_style = result.optString("goods_style");
        // These four fall back to "1", "0", "0" and "0" when absent, instead of the empty string
        // optString gives the fields above.
        item.status = result.optString("status", "1");
        item.type = result.optString("type", "0");
        item.state = result.optString("state", "0");
        item.collect = result.optString("collect", "0");
        return item;
    }
}
