/*
 * Sends goods, product, attribute and price fields as a multipart form, and reads back code,
 * message and the new cut_activity_id.
 */
package com.lc.shwhisky.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Starts a bargain for the chosen goods specification at price; answers the bargain's id.
 */
@HttpInlet("bargain/immediately")
public class CutNowPost extends BaseAsyPostForm<CutNowPost.Info> {

    public String goods_id = "";
    public String products_id = "";
    public String goods_attr = "";
    public String attr = "";
    public String price = "";

    public CutNowPost(AsyCallBack<Info> back) {
        super(back);
    }

    public static class Info {
        public int code;
        public String message;
        public String cut_activity_id;
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        TOAST = info.message = t.optString("message");
        info.code = t.optInt("code");
        JSONObject result = t.optJSONObject("result");
        // Reads the id from result when result is an object, and otherwise from the reply's top
        // level. If neither has it, optString gives an empty string.
        info.cut_activity_id = result != null ? result.optString("cut_activity_id") : t.optString("cut_activity_id");
        return info;
    }
}
