/*
 * Loads the recharge options. result.list1 becomes RechargeMoney entries (id, money, jlj, file),
 * and result.list2 becomes a list of strings. The parser returns null unless code is 0 and list1
 * has at least one entry, so any Info it returns holds a non-empty list1.
 */
package com.lc.shwhisky.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

//充值金额列表 jlj 赠送金额
@HttpInlet("recharge/index")
public class RechargePost extends BaseAsyPostForm<RechargePost.Info> {

    public RechargePost(AsyCallBack<Info> back) {
        super(back);
    }

    /**
     * Returns null on a non-zero code or without amounts: the screen reads list1.get(0) at once.
     */
    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        JSONObject o = t.optJSONObject("result");
        // o is checked for null before list1 is read, so a missing result is handled like an empty
        // list1.
        JSONArray array = o == null ? null : o.optJSONArray("list1");
        if (t.optInt("code") != 0 || array == null || array.length() == 0) {
            return null;
        }
        Info info = new Info();
        for (int i = 0; i < array.length(); i++) {
            JSONObject j = array.optJSONObject(i);
            Info.RechargeMoney money = new Info.RechargeMoney();
            money.recharge_id = j.optString("recharge_id");
            money.money = j.optString("money");
            money.jlj = j.optString("jlj");
            money.file = j.optString("file");
            info.list1.add(money);
        }
        // o cannot be null at this point: the early return above already covers a missing result.
        JSONArray list2 = o.optJSONArray("list2");
        // list2 is optional; without it Info.list2 stays empty.
        if (list2 != null) {
            for (int i = 0; i < list2.length(); i++) {
                info.list2.add(list2.optString(i));
            }
        }
        return info;
    }

    public static class Info {
        public List<RechargeMoney> list1 = new ArrayList<>();
        public List<String> list2 = new ArrayList<>();

        public static class RechargeMoney {
            public String recharge_id;
            public String money;
            public String jlj;
            public String file;
        }
    }
}
