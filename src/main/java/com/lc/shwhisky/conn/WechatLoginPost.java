/*
 * Reads the WeChat login reply: member_id, token, phone, nickname and avatar come from its data
 * object.
 */
package com.lc.shwhisky.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

//微信登录 没有绑定手机号时phone为空
@HttpInlet("applet_my/app_login")
public class WechatLoginPost extends BaseAsyPostForm<WechatLoginPost.Info> {

    public String open_id;
    public String unionId;
    public String nickname;
    public String avatarUrl;
    public String superior;

    public WechatLoginPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        // Info has no message field, so the message survives only in TOAST.
        TOAST = t.optString("message");
        info.code = t.optInt("code");
        JSONObject data = t.optJSONObject("data");
        // Without data every field but code stays null; with data, a missing key gives an empty
        // string.
        if (data != null) {
            info.member_id = data.optString("member_id");
            info.token = data.optString("token");
            info.phone = data.optString("phone");
            info.nickname = data.optString("nickname");
            info.avatar = data.optString("avatar");
        }
        return info;
    }

    public class Info {
        public int code;
        public String member_id;
        public String token;
        public String phone;
        public String nickname;
        public String avatar;
    }
}
