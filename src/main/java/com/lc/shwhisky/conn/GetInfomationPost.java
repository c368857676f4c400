/*
 * Loads the member's profile: avatar, username, nickname and sex. The parser reads code and the
 * four strings from result. It sets neither message nor TOAST.
 */
package com.lc.shwhisky.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

//我的信息
@HttpInlet("my/info")
public class GetInfomationPost extends BaseAsyPostForm<GetInfomationPost.Info> {

    public GetInfomationPost(AsyCallBack<Info> back) {
        super(back);
    }

    /**
     * Fields stay "" when result is missing; sex "0" is female, anything else male.
     */
    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        info.code = t.optInt("code");
        JSONObject o = t.optJSONObject("result");
        if (o == null) {
            o = new JSONObject();
        }
        info.avatar = o.optString("avatar");
        info.username = o.optString("username");
        info.nickname = o.optString("nickname");
        info.sex = o.optString("sex");
        return info;
    }

    /**
     * Info is an inner class, not static, so it can only be created through a GetInfomationPost,
     * as the parser does.
     */
    public class Info {
        public int code;
        public String avatar;
        public String username;
        public String nickname;
        public String sex;
    }
}
