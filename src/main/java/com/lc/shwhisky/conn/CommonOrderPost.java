/*
 * Asks the server for a new recharge order number. It sends no fields of its own and maps the
 * whole reply onto Info for the caller to read.
 */
package com.lc.shwhisky.conn;

import com.lc.shwhisky.entity.Info;
import com.lc.shwhisky.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

//生成充值订单号 result为订单号
@HttpInlet("common_order/number")
public class CommonOrderPost extends BaseAsyPostForm<Info> {

    public CommonOrderPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        return JsonUtil.parseJsonToBean(t.toString(), Info.class);
    }
}
