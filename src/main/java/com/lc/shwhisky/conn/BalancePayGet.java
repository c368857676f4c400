/*
 * Pays an order (out_trade_no) from the balance with the pay password through balance/exec,
 * mapping the full response onto Info so callers can check its code.
 */
package com.lc.shwhisky.conn;

import com.lc.shwhisky.entity.Info;
import com.lc.shwhisky.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

//余额支付 code -3 支付密码错误
@HttpInlet("balance/exec")
public class BalancePayGet extends BaseAsyPost<Info> {

    public String out_trade_no;
    public String pay_password;

    public BalancePayGet(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        return JsonUtil.parseJsonToBean(t.toString(), Info.class);
    }
}
