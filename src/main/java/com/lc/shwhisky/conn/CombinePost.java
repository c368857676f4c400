/*
 * After login, asks the server to merge the cart kept under this device's identifier into the
 * member's cart, and maps the reply onto Info.
 */
package com.lc.shwhisky.conn;

import com.lc.shwhisky.BaseApplication;
import com.lc.shwhisky.entity.Info;
import com.lc.shwhisky.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

//登录后把本设备未登录时的购物车合并到用户购物车
@HttpInlet("merge_cart/combine")
public class CombinePost extends BaseAsyPostForm<Info> {

    /**
     * The same value the not-logged-in cart posts read, taken once at construction.
     */
    public String identification = BaseApplication.BasePreferences.readUUID();

    public CombinePost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        return JsonUtil.parseJsonToBean(t.toString(), Info.class);
    }
}
