/*
 * Builds the category tab list from goods_classify/parent, with type choosing whether a "精选" entry
 * leads it. For type 0 that entry, with id "-1" and empty adv_id, is prepended and level is copied
 * from the response. For other types level is not set and the first server class starts selected.
 * On a non-zero code null is returned, discarding any prepended entry.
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
public class GoodsTypeTop1ListGet extends BaseAsyPost<ClassilyTabItem> {

    public int type = 0;//    0  顶部显示精选和分类  1 顶部只显示分类
    public String store_id = BaseApplication.BasePreferences.getString("storeid", "12");

    public GoodsTypeTop1ListGet(AsyCallBack<ClassilyTabItem> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected ClassilyTabItem parser(JSONObject t) throws Exception {
        super.parser(t);
        ClassilyTabItem item = new ClassilyTabItem();
        // With type 0 and three server classes the list holds four entries and only 精选 is
        // selected; with type 1 it holds three and the first class is selected.
        if (type == 0) {
            item.level = t.optString("level");
            ClassilyItem classitem = new ClassilyItem();
            classitem.id = "-1";
            classitem.isSelect = true;
            classitem.adv_id = "";
            classitem.title = "精选";
            item.list.add(classitem);
        }
        int code = t.optInt("code");
        if (code == 0) {
            JSONArray result = t.optJSONArray("result");
            if (result != null)
                for (int i = 0; i < result.length(); i++) {
                    ClassilyItem classitem = new ClassilyItem();
                    JSONObject one = result.optJSONObject(i);
                    classitem.id = one.optString("goods_classify_id");
                    classitem.adv_id = one.optString("classify_adv_id");
                    // The first server class starts selected unless type is 0, where the prepended
                    // 精选 entry is the one selected.
                    classitem.isSelect = (i == 0 && type != 0);
                    classitem.title = one.optString("title");
                    item.list.add(classitem);
                }
            return item;
        }
        return null;
    }
}
