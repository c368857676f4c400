/*
 * Loads the payment methods for the given type. When the list is non-empty, exactly one method is
 * marked chosen: the first with is_default "1", otherwise the first entry. A missing result is
 * treated as an empty object, so has_pay_password falls back to "0" and the list stays empty.
 */
package com.lc.shwhisky.conn;

import com.lc.shwhisky.recycler.item.RechargeTypeItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

//支付方式 type: 0订单支付 1充值 has_pay_password 1已设置支付密码
@HttpInlet("pay/recharge")
public class RechargeTypePost extends BaseAsyPostForm<RechargeTypePost.Info> {

    public String type;

    public RechargeTypePost(AsyCallBack<Info> back) {
        super(back);
    }

    /**
     * The first method is preselected unless the server marks one with is_default "1".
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
        info.has_pay_password = o.optString("has_pay_password", "0");
        JSONArray array = o.optJSONArray("list");
        if (array != null) {
            boolean chosen = false;
            for (int i = 0; i < array.length(); i++) {
                JSONObject j = array.optJSONObject(i);
                RechargeTypeItem item = new RechargeTypeItem();
                item.name = j.optString("name");
                item.file = j.optString("file");
                // Only the first default counts: once chosen is true, later entries flagged "1"
                // stay unchosen. For example, flags 0,1,1 give false,true,false.
                item.isChoose = "1".equals(j.optString("is_default")) && !chosen;
                chosen |= item.isChoose;
                info.list.add(item);
            }
            // With flags 0,0 nothing was chosen in the loop, so the first entry is picked; an
            // empty list picks none.
            if (!chosen && info.list.size() > 0) {
                info.list.get(0).isChoose = true;
            }
        }
        return info;
    }

    /**
     * Non-static inner class, created by parser with the enclosing request as its outer instance.
     */
    public class Info {
        public int code;
        public String has_pay_password;
        public List<RechargeTypeItem> list = new ArrayList<>();
    }
}
