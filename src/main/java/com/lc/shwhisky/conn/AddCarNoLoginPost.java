/*
 * Adds goods to the cart of a visitor who is not signed in, identified by the device UUID instead
 * of a login. Callers fill the goods fields before sending and get the response mapped onto Info.
 */
package com.lc.shwhisky.conn;

import com.lc.shwhisky.BaseApplication;
import com.lc.shwhisky.entity.Info;
import com.lc.shwhisky.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

//加入购物车（未登录，按设备标识）
@HttpInlet("login_cart/create")
public class AddCarNoLoginPost extends BaseAsyPostForm<Info> {

    /**
     * Read once when the request object is created, so it carries the UUID stored at that moment.
     */
    public String identification = BaseApplication.BasePreferences.readUUID();
    public String store_id;
    public String goods_id;
    public String goods_name;
    public String file;
    public String number;
    public String products_id;
    public String attr;
    public String goods_attr;

    public AddCarNoLoginPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        return JsonUtil.parseJsonToBean(t.toString(), Info.class);
    }
}
