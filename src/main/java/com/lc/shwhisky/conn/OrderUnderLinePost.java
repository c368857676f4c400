/*
 * Fetches one page of the user's offline orders from order/orderUnderLineList. The whole response
 * is mapped onto InstructionsOrderItem through JsonUtil.
 */
package com.lc.shwhisky.conn;

import com.lc.shwhisky.entity.InstructionsOrderItem;
import com.lc.shwhisky.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

//线下订单列表
@HttpInlet("order/orderUnderLineList")
public class OrderUnderLinePost extends BaseAsyPostForm<InstructionsOrderItem> {

    /**
     * Paging starts at 1.
     */
    public int page = 1;

    public OrderUnderLinePost(AsyCallBack<InstructionsOrderItem> back) {
        super(back);
    }

    @Override
    protected InstructionsOrderItem parser(JSONObject t) throws Exception {
        super.parser(t);
        return JsonUtil.parseJsonToBean(t.toString(), InstructionsOrderItem.class);
    }
}
