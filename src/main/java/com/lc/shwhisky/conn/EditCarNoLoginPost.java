/*
 * Changes the specification or quantity of a cart line for a visitor who is not logged in. It
 * fills the same goods fields as EditCarPost, but names the line with login_cart_id and adds
 * identification to tell guest carts apart. The reply is mapped onto Info.
 */
package com.lc.shwhisky.conn;

import com.lc.shwhisky.BaseApplication;
import com.lc.shwhisky.entity.Info;
import com.lc.shwhisky.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

//修改购物车商品规格/数量（未登录）
@HttpInlet("login_cart/update")
public class EditCarNoLoginPost extends BaseAsyPostForm<Info> {

    /**
     * Read once, when the object is built, from the UUID in BaseApplication's preferences; it ties
     * the request to that guest cart.
     */
    public String identification = BaseApplication.BasePreferences.readUUID();
    public String login_cart_id;
    public String goods_id;
    public String goods_name;
    public String file;
    public String price;
    public String number;
    /**
     * The only numeric field; inventory is held as an int, while quantity travels as the string
     * number.
     */
    public int inventory;
    public String products_id;
    public String attr;
    public String goods_attr;

    public EditCarNoLoginPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        // TOAST is not set here, unlike the distribution requests, so callers must show the
        // message from the returned Info.
        super.parser(t);
        return JsonUtil.parseJsonToBean(t.toString(), Info.class);
    }
}
