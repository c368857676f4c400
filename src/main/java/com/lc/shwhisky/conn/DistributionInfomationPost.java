/*
 * Asks for the member's distribution state. The request sends no fields of its own. The parser
 * puts the message into TOAST and lets JsonUtil map the full response, code included, onto
 * DistriInfomationList.
 */
package com.lc.shwhisky.conn;

import com.lc.shwhisky.entity.DistriInfomationList;
import com.lc.shwhisky.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * The member's distribution state: own application, superior distributor, programme open.
 */
@HttpInlet("distribution_share/get_info")
public class DistributionInfomationPost extends BaseAsyPostForm<DistriInfomationList> {


    public DistributionInfomationPost(AsyCallBack<DistriInfomationList> back) {
        super(back);
    }

    /**
     * Maps the whole response onto DistriInfomationList.
     */
    @Override
    protected DistriInfomationList parser(JSONObject t) throws Exception {
        super.parser(t);
        // TOAST is set before mapping, so the message is available even if the mapping throws.
        TOAST = t.optString("message");
        return JsonUtil.parseJsonToBean(t.toString(), DistriInfomationList.class);
    }
}
