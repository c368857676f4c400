/*
 * Fetches one page of the user's orders from order/orderList. The whole JSON response is mapped
 * onto OrderListBean through JsonUtil.
 */
package com.lc.shwhisky.conn;

import com.lc.shwhisky.entity.OrderListBean;
import com.lc.shwhisky.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

//我的订单 status为空全部
@HttpInlet("order/orderList")
public class OrderSearchPost extends BaseAsyPostForm<OrderListBean> {

    /**
     * Paging starts at 1.
     */
    public int page = 1;
    /**
     * Both filters start as empty strings, so neither holds a filter value unless a caller assigns
     * one.
     */
    public String status = "";
    public String distribution_type = "";

    public OrderSearchPost(AsyCallBack<OrderListBean> back) {
        super(back);
    }

    @Override
    protected OrderListBean parser(JSONObject t) throws Exception {
        super.parser(t);
        return JsonUtil.parseJsonToBean(t.toString(), OrderListBean.class);
    }
}
