/*
 * Reads the account security flags into Info. A missing result is replaced by an empty object, so
 * every flag falls back to "0" instead of null.
 */
package com.lc.shwhisky.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

//账户安全 1已设置 0未设置
@HttpInlet("setting/safety")
public class SecurityPost extends BaseAsyPostForm<SecurityPost.Info> {

    public SecurityPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        info.code = t.optInt("code");
        JSONObject o = t.optJSONObject("result");
        if (o == null) {
            o = new JSONObject();
        }
        info.password_state = o.optString("password_state", "0");
        info.pay_state = o.optString("pay_state", "0");
        info.phone_state = o.optString("phone_state", "0");
        return info;
    }

    /**
     * Non-static inner class; the three states are strings, so compare them with "1".equals rather
     * than by identity.
     */
    public class Info {
        public int code;
        public String password_state;
        public String pay_state;
        public String phone_state;
    }
}
