/*
 * Parses goods_classify/parent into a ClassfyFragmentInfo listing top-level categories, each with
 * its classify id, title, advert id and image. The first category starts selected. On any non-zero
 * code null is returned, so the level and code stored before the check are not seen.
 */
package com.lc.shwhisky.conn;

import com.lc.shwhisky.BaseApplication;
import com.lc.shwhisky.entity.ClassfyFragmentInfo;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("goods_classify/parent")
public class GoodsTypeLeftListGet extends BaseAsyPost<ClassfyFragmentInfo> {
    public String store_id = BaseApplication.BasePreferences.getString("storeid", "12");

    public GoodsTypeLeftListGet(AsyCallBack<ClassfyFragmentInfo> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected ClassfyFragmentInfo parser(JSONObject t) throws Exception {
        super.parser(t);
        ClassfyFragmentInfo lunBoInfo = new ClassfyFragmentInfo();
        int code = t.optInt("code");
        lunBoInfo.level = t.optString("level");
        lunBoInfo.code = code;
        if (code == 0) {
            JSONArray datas = t.optJSONArray("result");
            if (datas != null)
                for (int i = 0; i < datas.length(); i++) {
                    // ClassFyOneItem is an inner class and needs an enclosing instance; a new
                    // ClassfyFragmentInfo is built for each item for that, not the returned
                    // lunBoInfo.
                    ClassfyFragmentInfo.ClassFyOneItem classFyOneItem = (new ClassfyFragmentInfo()).new ClassFyOneItem();
                    JSONObject data = datas.optJSONObject(i);
                    classFyOneItem.adv_id = data.optString("classify_adv_id");
                    classFyOneItem.goods_classify_id = data.optString("goods_classify_id");
                    classFyOneItem.title = data.optString("title");
                    // The image comes from the web_file key.
                    classFyOneItem.thumb = data.optString("web_file");
                    // Only the first item is selected; an empty result selects none.
                    classFyOneItem.isSelect = (i == 0);
                    lunBoInfo.classFyOneItems.add(classFyOneItem);
                }
            return lunBoInfo;
        }
        return null;
    }
}
