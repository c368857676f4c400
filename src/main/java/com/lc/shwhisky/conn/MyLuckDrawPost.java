/*
 * Fetches the user's lottery orders from lottery_activity/order_list, filtered by status, and maps
 * the reply onto MyLuckDrawBean through JsonUtil; a mapping failure is printed and yields null.
 */
package com.lc.shwhisky.conn;

import com.lc.shwhisky.entity.MyLuckDrawBean;
import com.lc.shwhisky.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

//我的抽奖列表
@HttpInlet("lottery_activity/order_list")
public class MyLuckDrawPost extends BaseAsyPostForm<MyLuckDrawBean> {
    /**
     * Has no initializer, so it is 0 unless the caller sets it.
     */
    public int page;//页数
    public String status = "all";//类型 （已中奖 inMail 未中奖 noMail 未开奖 noOpen 全部 all）

    public MyLuckDrawPost(AsyCallBack<MyLuckDrawBean> callBack) {
        super(callBack);
    }

    @Override
    protected MyLuckDrawBean parser(JSONObject t) throws Exception {
        super.parser(t);
        try {
            return JsonUtil.parseJsonToBean(t.toString(),MyLuckDrawBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
