/*
 * Lowers the quantity of a cart line, identified by login_cart_id, for a user who is not logged
 * in. The response is mapped onto Info through JsonUtil.
 */
package com.lc.shwhisky.conn;

import com.lc.shwhisky.BaseApplication;
import com.lc.shwhisky.entity.Info;
import com.lc.shwhisky.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

//购物车减少数量（未登录）
@HttpInlet("login_cart/reduce_number")
public class ReduceGoodNumberNoLoginPost extends BaseAsyPostForm<Info> {

    /**
     * Read once, when the request object is built, from the UUID stored in BaseApplication's
     * preferences.
     */
    public String identification = BaseApplication.BasePreferences.readUUID();
    public String login_cart_id;
    public int number;

    public ReduceGoodNumberNoLoginPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        return JsonUtil.parseJsonToBean(t.toString(), Info.class);
    }
}
