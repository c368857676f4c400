package com.lc.shwhisky.conn;

import com.lc.shwhisky.entity.Info;
import com.lc.shwhisky.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Exchange a coupon for points. The coupon is bound to a store or a goods category.
 */
@HttpInlet("member_coupon/exchange")
public class ExchangeCouponPost extends BaseAsyPostForm<Info> {

    public String coupon_id = "";
    public String store_id = "";
    public String goods_classify_id = "";

    public ExchangeCouponPost(AsyCallBack<Info> back) {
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
