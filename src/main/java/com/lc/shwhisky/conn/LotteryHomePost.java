/*
 * Loads the running lottery activity: its identifiers and point cost, the list of prizes and the
 * list of recent winners, each built field by field from result. Message and code are read first
 * and the message also goes to TOAST. On a non-zero code or a missing result, however, null is
 * returned, so those values never reach the caller.
 */
package com.lc.shwhisky.conn;

import com.lc.shwhisky.recycler.item.LotteryRecordItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The running lottery: its prizes (the grid), the latest winners and the member's points. A code
 * other than 0 yields null (no lottery running).
 */
@HttpInlet("lottery_activity/activity_goods_list")
public class LotteryHomePost extends BaseAsyPostForm<LotteryHomePost.Info> {

    public LotteryHomePost(AsyCallBack<Info> back) {
        super(back);
    }

    public static class Info {
        public int code;
        public String message;
        public String activity_id;
        public String title;
        public String update_time;
        public String pay_points;
        /**
         * Both lists start empty, so a response without lottery_prize or lottery_record yields
         * empty lists, never null.
         */
        public List<Prize> lottery_prize = new ArrayList<>();
        public List<LotteryRecordItem> lottery_record = new ArrayList<>();
    }

    /**
     * Prize is a plain static holder, whereas the winners reuse LotteryRecordItem objects directly
     * as list rows.
     */
    public static class Prize {
        public String lottery_prize_id;
        public String prize_title;
        public String file;
        /**
         * "1" goods, "2" nothing won, "3" a coupon; the board's draw cell (the centre) has none.
         */
        public String prize_type;
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        TOAST = info.message = t.optString("message");
        info.code = t.optInt("code");
        JSONObject result = t.optJSONObject("result");
        // The check uses the stored code, so a code of 0 with no result object also returns null.
        if (info.code != 0 || result == null)
            return null;
        info.activity_id = result.optString("activity_id");
        info.title = result.optString("title");
        info.update_time = result.optString("update_time");
        // pay_points stays the string as sent; any numeric use of it is left to the caller.
        info.pay_points = result.optString("pay_points");
        JSONArray prizes = result.optJSONArray("lottery_prize");
        if (prizes != null)
            for (int i = 0; i < prizes.length(); i++) {
                JSONObject one = prizes.optJSONObject(i);
                Prize prize = new Prize();
                prize.lottery_prize_id = one.optString("lottery_prize_id");
                prize.prize_title = one.optString("prize_title");
                prize.file = one.optString("file");
                prize.prize_type = one.optString("prize_type");
                info.lottery_prize.add(prize);
            }
        // Records are read independently of prizes, so a missing prize array still yields the
        // winners, and the reverse.
        JSONArray records = result.optJSONArray("lottery_record");
        if (records != null)
            for (int i = 0; i < records.length(); i++) {
                JSONObject one = records.optJSONObject(i);
                LotteryRecordItem record = new LotteryRecordItem();
                record.member_id = one.optString("member_id");
                record.nickname = one.optString("nickname");
                record.phone = one.optString("phone");
                record.prize_title = one.optString("prize_title");
                record.lottery_time = one.optString("lottery_time");
                info.lottery_record.add(record);
            }
        return info;
    }
}
