/*
 * Adds goods to the cart through cart/create. It has no device identifier field but adds discount
 * and is_vip, and it maps the whole response onto Info.
 */
package com.lc.shwhisky.conn;

import com.lc.shwhisky.entity.Info;
import com.lc.shwhisky.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

//加入购物车
@HttpInlet("cart/create")
public class AddCarPost extends BaseAsyPostForm<Info> {

    public String store_id;
    public String goods_id;
    public String goods_name;
    public String file;
    public String number;
    public String products_id;
    public String attr;
    public String goods_attr;
    public String discount;
    public String is_vip;

    public AddCarPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        return JsonUtil.parseJsonToBean(t.toString(), Info.class);
    }
}
