/*
 * Reads the cart item count of a visitor who is not logged in. The count comes from result.number
 * when result is an object, and otherwise from result read as an int, which is 0 when missing.
 */
package com.lc.shwhisky.conn;

import com.lc.shwhisky.BaseApplication;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

//购物车商品数量（未登录，按设备标识）
@HttpInlet("login_cart/number")
public class NoLoginCarNumberPost extends BaseAsyPost<NoLoginCarNumberPost.Info> {

    /**
     * Read from preferences when the request object is constructed, so each new instance takes the
     * UUID stored at that moment.
     */
    public String identification = BaseApplication.BasePreferences.readUUID();

    public NoLoginCarNumberPost(AsyCallBack<Info> back) {
        super(back);
    }

    /**
     * Returns null when code is non-zero; the count is result.number (or result itself).
     */
    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        TOAST = t.optString("message");
        if (t.optInt("code") != 0) {
            return null;
        }
        Info info = new Info();
        JSONObject result = t.optJSONObject("result");
        info.number = result != null ? result.optInt("number") : t.optInt("result");
        return info;
    }

    public static class Info {
        public int number;
    }
}
