/*
 * Sends cart_id and number to cart/add_number and maps the whole response onto Info for the
 * callback.
 */
package com.lc.shwhisky.conn;

import com.lc.shwhisky.entity.Info;
import com.lc.shwhisky.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

//购物车增加数量
@HttpInlet("cart/add_number")
public class AddGoodNumberPost extends BaseAsyPostForm<Info> {

    /**
     * Identifies the cart line whose quantity changes.
     */
    public String cart_id;
    public int number;

    public AddGoodNumberPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        return JsonUtil.parseJsonToBean(t.toString(), Info.class);
    }
}
