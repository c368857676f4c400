/*
 * Turns the whole goods/search response into a GoodsSearchBean through JsonUtil, after putting the
 * server message in TOAST.
 */
package com.lc.shwhisky.conn;

import com.lc.shwhisky.entity.GoodsSearchBean;
import com.lc.shwhisky.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("goods/search")
public class GoodsSearchPost extends BaseAsyPostForm<GoodsSearchBean> {
    public GoodsSearchPost(AsyCallBack<GoodsSearchBean> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected GoodsSearchBean parser(JSONObject t) throws Exception {
        super.parser(t);
        // The code field is not checked; any exception from the conversion is printed and null is
        // returned.
        try {
            TOAST = t.optString("message");
            String json = t.toString();
            GoodsSearchBean goodsBean = JsonUtil.parseJsonToBean(json, GoodsSearchBean.class);
            return goodsBean;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
