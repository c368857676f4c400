/*
 * Fetches the platform store classifications from store/platform_classify and builds a
 * GoodsTypeGet.Info of MultipleView entries, reusing that class's result type; any non-zero code
 * yields null.
 */
package com.lc.shwhisky.conn;

import com.lc.shwhisky.entity.MultipleView;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

//附近商铺商品类型列表
@HttpInlet("store/platform_classify")
public class NearByGoodsTypeGet extends BaseAsyPost<GoodsTypeGet.Info> {
    public NearByGoodsTypeGet(AsyCallBack<GoodsTypeGet.Info> callBack) {
        super(callBack);
    }

    @Override
    protected GoodsTypeGet.Info parser(JSONObject t) throws Exception {
        super.parser(t);
        GoodsTypeGet.Info info = new GoodsTypeGet.Info();
        switch (t.optInt("code")) {
            case 0://请求成功
                // On code 0 a pre-selected entry with id -1 is placed first, so the list holds at
                // least that entry even when result is missing.
                MultipleView all = new MultipleView();
                all.id = -1;
                all.isSelect = true;
                all.position = 0;
                all.name = "全部分类";
                info.multipleViews.add(all);

                JSONArray result = t.optJSONArray("result");
                if (result != null) {
                    for (int i = 0; i < result.length(); i++) {
                        MultipleView multipleView = new MultipleView();
                        JSONObject data = result.optJSONObject(i);
                        // Positions are shifted by one for the leading entry: the server's third
                        // classification (i = 2) gets position 3.
                        multipleView.position = i + 1;
                        multipleView.id = data.optInt("store_classify_id");
                        multipleView.name = data.optString("title");
                        info.multipleViews.add(multipleView);
                    }
                }
                break;
            default:
                return null;
        }
        return info;
    }
}
