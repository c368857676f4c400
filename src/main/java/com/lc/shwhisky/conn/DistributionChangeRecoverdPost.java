/*
 * Fetches one page of a distributor's level and growth records and flattens them into a single
 * list for a recycler adapter. For each day the parser adds one LiftingTimeItem holding the date,
 * then one LiftingConItem per record under it. It also keeps the paging numbers, so the caller can
 * raise page and request again.
 */
package com.lc.shwhisky.conn;

import com.lc.shwhisky.recycler.item.LiftingConItem;
import com.lc.shwhisky.recycler.item.LiftingTimeItem;
import com.zcx.helper.adapter.Item;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A distributor's level and growth records (paged), as rows: a date, then that date's records.
 */
@HttpInlet("distribution_level/change_record")
public class DistributionChangeRecoverdPost extends BaseAsyPostForm<DistributionChangeRecoverdPost.Info> {

    public String distribution_id = "";
    /**
     * Pages start at 1; a caller asks for the next page by raising this and checking it against
     * total, per_page and current_page in the reply.
     */
    public int page = 1;

    public DistributionChangeRecoverdPost(AsyCallBack<Info> back) {
        super(back);
    }

    public static class Info {
        public int code;
        public String message;
        public int total, per_page, current_page;
        /**
         * Date rows and record rows share this list, in the order they appear in the response.
         */
        public List<Item> list = new ArrayList<>();
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        TOAST = info.message = t.optString("message");
        info.code = t.optInt("code");
        JSONObject result = t.optJSONObject("result");
        // Without a result, the caller gets only code and message: the paging fields stay 0 and
        // the list stays empty.
        if (result == null)
            return info;
        info.total = result.optInt("total");
        info.per_page = result.optInt("per_page");
        info.current_page = result.optInt("current_page");
        JSONArray data = result.optJSONArray("data");
        if (data != null)
            for (int i = 0; i < data.length(); i++) {
                JSONObject day = data.optJSONObject(i);
                LiftingTimeItem time = new LiftingTimeItem();
                time.time = day.optString("time");
                // The date row goes in before that day's records, so each date header sits above
                // its own records. For example, days A with [r1, r2] and B with [] give [A, r1,
                // r2, B]; a day with no records still shows its header.
                info.list.add(time);
                JSONArray records = day.optJSONArray("list");
                if (records != null)
                    for (int j = 0; j < records.length(); j++) {
                        LiftingConItem record = new LiftingConItem();
                        record.type = records.optJSONObject(j).optString("type");
                        record.record_content = records.optJSONObject(j).optString("record_content");
                        info.list.add(record);
                    }
            }
        return info;
    }
}
