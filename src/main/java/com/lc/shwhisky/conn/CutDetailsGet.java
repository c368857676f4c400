/*
 * Fetches one bargain by cut_activity_id and lists the helpers from result.cut_member as avatar
 * and amount pairs. Like the other posts it keeps message and code, but it builds the list
 * whatever the code is.
 */
package com.lc.shwhisky.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A bargain's details: the friends who helped and how much each cut off.
 */
@HttpInlet("bargain/my_cut_view")
public class CutDetailsGet extends BaseAsyPost<CutDetailsGet.Info> {

    public String cut_activity_id = "";

    public CutDetailsGet(AsyCallBack<Info> back) {
        super(back);
    }

    public static class Info {
        public int code;
        public String message;
        public List<CutMember> list = new ArrayList<>();

        public static class CutMember {
            public String avatar;
            public String cut_price;
        }
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        TOAST = info.message = t.optString("message");
        info.code = t.optInt("code");
        JSONObject result = t.optJSONObject("result");
        // A missing result and a missing cut_member both end with an empty list rather than an
        // exception.
        JSONArray members = result == null ? null : result.optJSONArray("cut_member");
        if (members != null)
            for (int i = 0; i < members.length(); i++) {
                Info.CutMember member = new Info.CutMember();
                member.avatar = members.optJSONObject(i).optString("avatar");
                // cut_price is kept as the server's string, e.g. "1.50", without rounding.
                member.cut_price = members.optJSONObject(i).optString("cut_price");
                info.list.add(member);
            }
        return info;
    }
}
