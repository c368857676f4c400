package com.lc.shwhisky.conn;

import com.lc.shwhisky.entity.Invoke;
import com.lc.shwhisky.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Where a scanned distribution invitation leads: form, UnderReview or speaker (app_click).
 */
@HttpInlet("share/jumpSign")
public class DistributionShareJumpPost extends BaseAsyPostForm<Invoke> {


    public DistributionShareJumpPost(AsyCallBack<Invoke> back) {
        super(back);
    }

    /**
     * Maps the whole response onto Invoke.
     */
    @Override
    protected Invoke parser(JSONObject t) throws Exception {
        super.parser(t);
        TOAST = t.optString("message");
        return JsonUtil.parseJsonToBean(t.toString(), Invoke.class);
    }
}
