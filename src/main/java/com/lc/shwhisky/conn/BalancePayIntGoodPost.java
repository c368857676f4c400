package com.lc.shwhisky.conn;

import com.lc.shwhisky.entity.Info;
import com.lc.shwhisky.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Pays a points-goods order (order_number) with the pay password.
 */
@HttpInlet("integral/redemption")
public class BalancePayIntGoodPost extends BaseAsyPostForm<Info> {

    public String order_number = "";
    public String pay_pass = "";

    public BalancePayIntGoodPost(AsyCallBack<Info> back) {
        super(back);
    }

    /**
     * Maps the whole response onto Info; callers check code and show message.
     */
    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        TOAST = t.optString("message");
        return JsonUtil.parseJsonToBean(t.toString(), Info.class);
    }
}
