/*
 * Fetches unread message counts per category as strings. A missing result gives "0" for all three
 * counts, so a response of just {"code":0} yields common, activity and express all "0".
 */
package com.lc.shwhisky.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

//未读消息数量 common 通知 activity 活动 express 物流
@HttpInlet("message/statistics")
public class MessageTypeNumberPost extends BaseAsyPostForm<MessageTypeNumberPost.Info> {

    public MessageTypeNumberPost(AsyCallBack<Info> back) {
        super(back);
    }

    /**
     * Callers Integer.parseInt the counts, so a missing count reads "0".
     */
    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        info.code = t.optInt("code");
        JSONObject o = t.optJSONObject("result");
        // Substituting an empty object spares a null check before each of the three reads.
        if (o == null) {
            o = new JSONObject();
        }
        info.common = o.optString("common", "0");
        info.activity = o.optString("activity", "0");
        info.express = o.optString("express", "0");
        return info;
    }

    public class Info {
        public int code;
        public String common;
        public String activity;
        public String express;
    }
}
