/*
 * Loads the verification records of the order_attach_id order and maps a successful reply onto
 * DeliveryOrderRecordBean.
 */
package com.lc.shwhisky.conn;

import com.lc.shwhisky.entity.DeliveryOrderRecordBean;
import com.lc.shwhisky.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

//核销记录
@HttpInlet("order/deliveryOrderRecord")
public class DeliveryOrderRecordPost extends BaseAsyPostForm<DeliveryOrderRecordBean> {

    public String order_attach_id;

    public DeliveryOrderRecordPost(AsyCallBack<DeliveryOrderRecordBean> back) {
        super(back);
    }

    /**
     * Null on a non-zero code, so onFail runs instead of reading an empty result.
     */
    @Override
    protected DeliveryOrderRecordBean parser(JSONObject t) throws Exception {
        super.parser(t);
        if (t.optInt("code") != 0) {
            return null;
        }
        // The whole reply, not only result, goes to the mapper, so the bean's fields follow the
        // top-level keys.
        return JsonUtil.parseJsonToBean(t.toString(), DeliveryOrderRecordBean.class);
    }
}
