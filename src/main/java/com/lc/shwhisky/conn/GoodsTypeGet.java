/*
 * Parses goods_classify/parent into a list of MultipleView choices led by a "全部分类" entry at
 * position 0 with id -1 and selected. Server categories follow at positions 1, 2 and so on, so
 * each position equals its list index.
 */
package com.lc.shwhisky.conn;

import com.lc.shwhisky.BaseApplication;
import com.lc.shwhisky.entity.MultipleView;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("goods_classify/parent")
public class GoodsTypeGet extends BaseAsyPost<GoodsTypeGet.Info> {

    public String store_id = BaseApplication.BasePreferences.getString("storeid", "12");

    public GoodsTypeGet(AsyCallBack<GoodsTypeGet.Info> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);

        Info info = new Info();
        int code = t.optInt("code");

        if (code == 0) {
            MultipleView multipleView = new MultipleView();

            multipleView.id = -1;
            multipleView.isSelect = true;
            multipleView.position = 0;
            multipleView.name = "全部分类";
            info.multipleViews.add(multipleView);

            JSONArray result = t.optJSONArray("result");
            if (result != null)
                for (int i = 0; i < result.length(); i++) {
                    MultipleView multipleViewitem = new MultipleView();

                    JSONObject datatop = result.optJSONObject(i);
                    // Offset by one for the leading entry: the third server class (i = 2) gets
                    // position 3.
                    multipleViewitem.position = (i + 1);
                    // optInt turns the id into an int, giving 0 when it is missing or not numeric.
                    multipleViewitem.id = datatop.optInt("goods_classify_id");
                    multipleViewitem.name = datatop.optString("title");
                    info.multipleViews.add(multipleViewitem);
                }
            return info;
        }

        return null;
    }

    /**
     * Result holder; parser fills only multipleViews.
     */
    public static class Info {
        public int code;
        public List<MultipleView> multipleViews = new ArrayList<>();
    }
}
