/*
 * Fetches the user's bargain orders from bargain/my_cut, filtered by status and paged, and maps
 * the whole JSON reply onto a CutOrderList through JsonUtil.
 */
package com.lc.shwhisky.conn;

import com.lc.shwhisky.entity.CutOrderList;
import com.lc.shwhisky.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

//我的砍价订单列表
@HttpInlet(value = "bargain/my_cut")
public class MyCutOrderListGet extends BaseAsyPost<CutOrderList> {

    /**
     status    是    string
     all全部，
     0待付款，
     1 待发货 ，
     2待收货，
     3 待评价，
     4退款中, 5已退款，
     6已完成 ，
     7去支付
     page    是    int    分页
     * */
    public String status = "0";

    public int page = 1;

    public MyCutOrderListGet(AsyCallBack<CutOrderList> callBack) {
        super(callBack);
    }

    @Override
    protected CutOrderList parser(JSONObject t) throws Exception {
        super.parser(t);
        try {
            // A mapping failure is printed and swallowed, so the callback receives null rather
            // than an exception.
            return JsonUtil.parseJsonToBean(t.toString(),CutOrderList.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
