/*
 * Reads member_id and token from the data object of the binding reply; the message goes to both
 * Info.message and TOAST.
 */
package com.lc.shwhisky.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

//微信账号绑定手机号 code 短信验证码
@HttpInlet("applet_my/binding_wechat")
public class WechatBindPhonePost extends BaseAsyPostForm<WechatBindPhonePost.Info> {

    public String unionId;
    public String phone;
    /**
     * The SMS code sent with the request; Info.code is the reply's status code, a separate value.
     */
    public String code;

    public WechatBindPhonePost(AsyCallBack<Info> back) {
        super(back);
    }

    /**
     * token may be empty; the caller then keeps the token of the WeChat login.
     */
    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        TOAST = info.message = t.optString("message");
        info.code = t.optInt("code");
        JSONObject data = t.optJSONObject("data");
        // Without data, member_id and token stay null rather than empty.
        if (data != null) {
            info.member_id = data.optString("member_id");
            info.token = data.optString("token");
        }
        return info;
    }

    public class Info {
        public int code;
        public String message;
        public String member_id;
        public String token;
    }
}
