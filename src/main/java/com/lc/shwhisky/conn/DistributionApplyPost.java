package com.lc.shwhisky.conn;

import com.lc.shwhisky.entity.Info;
import com.lc.shwhisky.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Apply for a withdrawal of price: distribution_type 1 WeChat, 2 Alipay, 3 bank card (card_id).
 */
@HttpInlet("distribution_withdrawal/to_apply")
public class DistributionApplyPost extends BaseAsyPostForm<Info> {

    public String distribution_id = "";
    public String distribution_type = "";
    public String card_id = "";
    public String price = "";

    public DistributionApplyPost(AsyCallBack<Info> back) {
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
