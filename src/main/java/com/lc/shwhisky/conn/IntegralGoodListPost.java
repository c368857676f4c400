/*
 * Calls the points-mall goods endpoint but keeps only code and message from the response. result
 * is never read, so callers get no goods from this class; the message is also stored in TOAST.
 */
package com.lc.shwhisky.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Goods of the points mall.
 */
@HttpInlet("integral/goods")
public class IntegralGoodListPost extends BaseAsyPostForm<IntegralGoodListPost.Info> {

    public IntegralGoodListPost(AsyCallBack<Info> back) {
        super(back);
    }

    public static class Info {
        public int code;
        public String message;
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        TOAST = info.message = t.optString("message");
        info.code = t.optInt("code");
        return info;
    }
}
