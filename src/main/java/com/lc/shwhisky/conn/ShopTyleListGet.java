/*
 * Reads store/platform_classify into one ClassilyTabItem whose list holds a ClassilyItem per store
 * type; unlike the store requests above, it extends BaseAsyPost and has no input field.
 */
package com.lc.shwhisky.conn;

import com.lc.shwhisky.recycler.item.ClassilyItem;
import com.lc.shwhisky.recycler.item.ClassilyTabItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The store types (main business) a new store can choose: id and title of each.
 */
@HttpInlet("store/platform_classify")
public class ShopTyleListGet extends BaseAsyPost<ClassilyTabItem> {

    public ShopTyleListGet(AsyCallBack<ClassilyTabItem> back) {
        super(back);
    }

    @Override
    protected ClassilyTabItem parser(JSONObject t) throws Exception {
        super.parser(t);
        TOAST = t.optString("message");
        // A non-zero code yields null instead of an empty item; the message is still kept in
        // TOAST.
        if (t.optInt("code") != 0)
            return null;
        ClassilyTabItem item = new ClassilyTabItem();
        JSONArray result = t.optJSONArray("result");
        if (result != null)
            for (int i = 0; i < result.length(); i++) {
                JSONObject one = result.optJSONObject(i);
                ClassilyItem classilyItem = new ClassilyItem();
                // The id comes from store_classify_id, not classify_id as in the store category
                // requests.
                classilyItem.id = one.optString("store_classify_id");
                classilyItem.title = one.optString("title");
                item.list.add(classilyItem);
            }
        return item;
    }
}
