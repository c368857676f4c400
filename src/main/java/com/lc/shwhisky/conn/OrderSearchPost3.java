/*
 * Searches orders by keyword on order/orderList with status preset to "5" and no distribution_type
 * field. Each page is mapped onto OrderListBean through JsonUtil.
 */
package com.lc.shwhisky.conn;

import com.lc.shwhisky.entity.OrderListBean;
import com.lc.shwhisky.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

//订单搜索（售后状态5）
@HttpInlet("order/orderList")
public class OrderSearchPost3 extends BaseAsyPostForm<OrderListBean> {

    public int page = 1;
    public String keyword;
    /**
     * Preset to "5", but the field is public, so a caller can still overwrite it before sending.
     */
    public String status = "5";

    public OrderSearchPost3(AsyCallBack<OrderListBean> back) {
        super(back);
    }

    @Override
    protected OrderListBean parser(JSONObject t) throws Exception {
        super.parser(t);
        return JsonUtil.parseJsonToBean(t.toString(), OrderListBean.class);
    }
}
