/*
 * Logs in with a phone number and SMS code, optionally naming a superior. The reply is read into
 * Info: message (also copied to TOAST) and code are always set, and the member fields are filled
 * only when a data object is present.
 */
package com.lc.shwhisky.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

//验证码登录 superior 上级分销员id
@HttpInlet("login/sms")
public class PhoneLoginPost extends BaseAsyPostForm<PhoneLoginPost.Info> {

    public String phone;
    public String code;
    public String superior;

    public PhoneLoginPost(AsyCallBack<Info> back) {
        super(back);
    }

    /**
     * The member is read from data, as in login/index; message and code come even on a refusal.
     */
    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        // Chained assignment: the same message string goes to both TOAST and info.message.
        TOAST = info.message = t.optString("message");
        info.code = t.optInt("code");
        JSONObject data = t.optJSONObject("data");
        // Without data the member fields stay null, so token and member_id can be used only after
        // code has been checked.
        if (data != null) {
            info.member_id = data.optString("member_id");
            info.token = data.optString("token");
            info.phone = data.optString("phone");
            info.nickname = data.optString("nickname");
            info.avatar = data.optString("avatar");
        }
        return info;
    }

    /**
     * Non-static inner class, so each instance needs an enclosing PhoneLoginPost; parser creates
     * it from inside that instance.
     */
    public class Info {
        public int code;
        public String message;
        public String member_id;
        public String token;
        public String phone;
        public String nickname;
        public String avatar;
    }
}
