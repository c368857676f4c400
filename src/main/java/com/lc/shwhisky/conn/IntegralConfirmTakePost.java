/*
 * Confirms receipt of a points order named by integral_order_id. status starts as "2" unless the
 * caller changes it before sending. parser maps the whole response into Info through JsonUtil,
 * returning null when the mapping throws.
 */
package com.lc.shwhisky.conn;

import com.lc.shwhisky.entity.Info;
import com.lc.shwhisky.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 确认收货
 */
@HttpInlet(value = "integral/confirm_receipt")
public class IntegralConfirmTakePost extends BaseAsyPostForm<Info> {

    public String integral_order_id;

    public String status = "2";

    public IntegralConfirmTakePost(AsyCallBack<Info> back) {
        super(back);
    }


    @Override
    protected Info parser(JSONObject object) throws Exception {
        super.parser(object);

        Info info = null;
        try {
            info = JsonUtil.parseJsonToBean(object.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return info;
    }
}
