/*
 * Loads a distributor's earnings summary and the values of a daily chart. The parser copies six
 * amounts from result as strings, exactly as the server sent them, and collects the list entries
 * as strings in their original order. If result is missing, code and message are still filled in.
 */
package com.lc.shwhisky.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A distributor's earnings: settled and pending, in total and today, the balance, and the daily
 * earnings of the chart (numeric strings).
 */
@HttpInlet("distribution_withdrawal/index")
public class DistributionHomePost extends BaseAsyPostForm<DistributionHomePost.Info> {

    /**
     * Identifies the distributor whose earnings are requested.
     */
    public String distribution_id = "";

    public DistributionHomePost(AsyCallBack<Info> back) {
        super(back);
    }

    public static class Info {
        public int code;
        public String message;
        /**
         * The amounts stay strings for display; a key missing from result gives "". These fields
         * are null only when result itself is missing.
         */
        public String close_pro, wait_pro, today_close_pro, today_wait_pro, total_close_brokerage, usable_money;
        public List<String> list = new ArrayList<>();
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        TOAST = info.message = t.optString("message");
        info.code = t.optInt("code");
        JSONObject r = t.optJSONObject("result");
        if (r != null) {
            info.close_pro = r.optString("close_pro");
            info.wait_pro = r.optString("wait_pro");
            info.today_close_pro = r.optString("today_close_pro");
            info.today_wait_pro = r.optString("today_wait_pro");
            info.total_close_brokerage = r.optString("total_close_brokerage");
            info.usable_money = r.optString("usable_money");
            JSONArray list = r.optJSONArray("list");
            if (list != null)
                for (int i = 0; i < list.length(); i++)
                    info.list.add(list.optString(i));
        }
        return info;
    }
}
