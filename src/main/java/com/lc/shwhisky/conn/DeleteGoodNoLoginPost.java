/*
 * Removes items from the not-logged-in cart, matching rows by the device identifier together with
 * login_cart_id, and maps the reply onto Info.
 */
package com.lc.shwhisky.conn;

import com.lc.shwhisky.BaseApplication;
import com.lc.shwhisky.entity.Info;
import com.lc.shwhisky.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

//删除购物车商品（未登录），多个id以逗号分隔
@HttpInlet("login_cart/delete")
public class DeleteGoodNoLoginPost extends BaseAsyPostForm<Info> {

    public String identification = BaseApplication.BasePreferences.readUUID();
    /**
     * Example: "12,15" removes two rows in one call.
     */
    public String login_cart_id;

    public DeleteGoodNoLoginPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        return JsonUtil.parseJsonToBean(t.toString(), Info.class);
    }
}
