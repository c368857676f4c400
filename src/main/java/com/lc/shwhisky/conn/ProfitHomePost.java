/*
 * Loads the withdrawal page for distribution_id and flattens result into Info. The two brokerage
 * amounts are kept as strings, the explain array becomes list, and the types array becomes types,
 * with each element read through optString. code and message are always set, and message also goes
 * to TOAST.
 */
package com.lc.shwhisky.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Withdrawal page: current and withdrawable earnings, the withdrawal notes and the allowed
 * withdrawal types ("1" WeChat, "2" Alipay, "3" bank card).
 */
@HttpInlet("distribution_withdrawal/index")
public class ProfitHomePost extends BaseAsyPostForm<ProfitHomePost.Info> {

    public String distribution_id = "";

    public ProfitHomePost(AsyCallBack<Info> back) {
        super(back);
    }

    public static class Info {
        public int code;
        public String message;
        public String total_brokerage, close_brokerage;
        /**
         * Both lists start empty, so a missing array leaves an empty list instead of null.
         */
        public List<String> list = new ArrayList<>();
        public List<String> types = new ArrayList<>();
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        TOAST = info.message = t.optString("message");
        info.code = t.optInt("code");
        JSONObject r = t.optJSONObject("result");
        if (r != null) {
            info.total_brokerage = r.optString("total_brokerage");
            info.close_brokerage = r.optString("close_brokerage");
            JSONArray list = r.optJSONArray("explain");
            if (list != null)
                for (int i = 0; i < list.length(); i++)
                    info.list.add(list.optString(i));
            // optString turns numbers into text, so a type sent as 1 or as "1" is stored as "1"
            // either way.
            JSONArray types = r.optJSONArray("types");
            if (types != null)
                for (int i = 0; i < types.length(); i++)
                    info.types.add(types.optString(i));
        }
        return info;
    }
}
