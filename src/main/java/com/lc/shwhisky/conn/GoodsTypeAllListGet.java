/*
 * Builds a category tab list from goods_classify/parent, led by a preselected entry with id "-1"
 * whose label is the caller's title. On code 0 each element of result is appended as a
 * ClassilyItem with its classify id and title. Otherwise null is returned and the leading entry is
 * dropped.
 */
package com.lc.shwhisky.conn;

import com.lc.shwhisky.BaseApplication;
import com.lc.shwhisky.recycler.item.ClassilyItem;
import com.lc.shwhisky.recycler.item.ClassilyTabItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("goods_classify/parent")
public class GoodsTypeAllListGet extends BaseAsyPost<ClassilyTabItem> {
    /**
     * Label for the leading entry; set it before the response is parsed, or that entry's title
     * stays null.
     */
    public String title;
    public String store_id = BaseApplication.BasePreferences.getString("storeid", "12");

    public GoodsTypeAllListGet(AsyCallBack<ClassilyTabItem> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected ClassilyTabItem parser(JSONObject t) throws Exception {
        super.parser(t);

        ClassilyTabItem classilyTabItem = new ClassilyTabItem();

        ClassilyItem classilyItem = new ClassilyItem();
        classilyItem.id = "-1";
        classilyItem.isSelect = true;
        classilyItem.title = title;
        classilyTabItem.list.add(classilyItem);

        int code = t.optInt("code");
        if (code == 0) {
            JSONArray jsonArray = t.optJSONArray("result");
            if (jsonArray != null) {
                // A missing or non-array result still returns the leading entry alone.
                for (int i = 0; i < jsonArray.length(); i++) {
                    ClassilyItem item = new ClassilyItem();
                    JSONObject data = jsonArray.optJSONObject(i);
                    item.id = data.optString("goods_classify_id");
                    item.title = data.optString("title");
                    classilyTabItem.list.add(item);
                }
            }
            return classilyTabItem;
        }

        return null;
    }
}
