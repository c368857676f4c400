/*
 * After a payment, looks up the trade number out_trade_no at payInfo/getPayInfo. A successful
 * response is turned back into JSON text and mapped onto GroupAttachId by JsonUtil.
 */
package com.lc.shwhisky.conn;

import com.lc.shwhisky.entity.GroupAttachId;
import com.lc.shwhisky.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

//支付成功后查询拼团/砍价id
@HttpInlet("payInfo/getPayInfo")
public class PayGroupAttachIdPost extends BaseAsyPostForm<GroupAttachId> {

    public String out_trade_no;

    public PayGroupAttachIdPost(AsyCallBack<GroupAttachId> back) {
        super(back);
    }

    /**
     * Null on a non-zero code, so onFail runs instead of reading an empty result.
     */
    @Override
    protected GroupAttachId parser(JSONObject t) throws Exception {
        super.parser(t);
        if (t.optInt("code") != 0) {
            return null;
        }
        return JsonUtil.parseJsonToBean(t.toString(), GroupAttachId.class);
    }
}
