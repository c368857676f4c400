/*
 * Loads one page of bank cards from card/index and maps the response onto BankCardResult.
 */
package com.lc.shwhisky.conn;

import com.lc.shwhisky.entity.BankCardResult;
import com.lc.shwhisky.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * The member's bank cards (paged).
 */
@HttpInlet("card/index")
public class BankCardListPost extends BaseAsyPostForm<BankCardResult> {

    public int page = 1;

    public BankCardListPost(AsyCallBack<BankCardResult> back) {
        super(back);
    }

    /**
     * Maps the whole response onto BankCardResult.
     */
    @Override
    protected BankCardResult parser(JSONObject t) throws Exception {
        super.parser(t);
        // The message is kept in TOAST and the result is returned whatever the code, so callers
        // must check the code themselves.
        TOAST = t.optString("message");
        return JsonUtil.parseJsonToBean(t.toString(), BankCardResult.class);
    }
}
