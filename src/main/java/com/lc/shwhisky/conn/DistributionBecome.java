package com.lc.shwhisky.conn;

import com.lc.shwhisky.entity.IsBecomeModel;
import com.lc.shwhisky.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Whether the paid order out_trade_no made the member a distributor.
 */
@HttpInlet("distribution_become/query_point")
public class DistributionBecome extends BaseAsyPostForm<IsBecomeModel> {

    public String out_trade_no = "";

    public DistributionBecome(AsyCallBack<IsBecomeModel> back) {
        super(back);
    }

    /**
     * Maps the whole response onto IsBecomeModel.
     */
    @Override
    protected IsBecomeModel parser(JSONObject t) throws Exception {
        super.parser(t);
        TOAST = t.optString("message");
        return JsonUtil.parseJsonToBean(t.toString(), IsBecomeModel.class);
    }
}
