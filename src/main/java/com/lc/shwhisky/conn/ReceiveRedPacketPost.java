package com.lc.shwhisky.conn;

import com.lc.shwhisky.entity.ReceiveRedPacketBean;
import com.lc.shwhisky.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Opens the red packet of a paid order: price won and status.
 */
@HttpInlet("index/receive_red_packet")
public class ReceiveRedPacketPost extends BaseAsyPostForm<ReceiveRedPacketBean> {

    public String order_attach_id = "";

    public ReceiveRedPacketPost(AsyCallBack<ReceiveRedPacketBean> back) {
        super(back);
    }

    /**
     * Maps the whole response ({code, message, price, status}) onto the bean.
     */
    @Override
    protected ReceiveRedPacketBean parser(JSONObject t) throws Exception {
        super.parser(t);
        TOAST = t.optString("message");
        return JsonUtil.parseJsonToBean(t.toString(), ReceiveRedPacketBean.class);
    }
}
