package com.lc.shwhisky.conn;

import com.lc.shwhisky.entity.Info;
import com.lc.shwhisky.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Application form to become a distributor (the fields the form settings ask for).
 */
@HttpInlet("distribution_become/apply")
public class DistributionBecomePost extends BaseAsyPostForm<Info> {

    public String real_name = "";
    public String phone = "";
    public String sex = "";
    public String address = "";
    public String id_card = "";
    public String wechat_no = "";

    public DistributionBecomePost(AsyCallBack<Info> back) {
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
