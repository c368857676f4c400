/*
 * Loads one page of cash-on-delivery and verification orders, filtered by status, and maps the
 * reply onto DeliveryOrderListBean when the code is 0.
 */
package com.lc.shwhisky.conn;

import com.lc.shwhisky.entity.DeliveryOrderListBean;
import com.lc.shwhisky.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

//货到付款/核销订单列表
@HttpInlet("order/deliveryOrderList")
public class DeliveryOrderListPost extends BaseAsyPostForm<DeliveryOrderListBean> {

    /**
     * Starts at 1, and nothing here advances it, so a caller paging further sets it before each
     * send.
     */
    public int page = 1;
    public int status;

    public DeliveryOrderListPost(AsyCallBack<DeliveryOrderListBean> back) {
        super(back);
    }

    /**
     * Null on a non-zero code, so onFail runs instead of reading an empty result.
     */
    @Override
    protected DeliveryOrderListBean parser(JSONObject t) throws Exception {
        super.parser(t);
        if (t.optInt("code") != 0) {
            return null;
        }
        return JsonUtil.parseJsonToBean(t.toString(), DeliveryOrderListBean.class);
    }
}
