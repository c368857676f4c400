/*
 * Removes items from the logged-in member's cart by cart_id, e.g. "7,9" for two rows, with the
 * token header identifying the member, and maps the reply onto Info.
 */
package com.lc.shwhisky.conn;

import com.lc.shwhisky.entity.Info;
import com.lc.shwhisky.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

//删除购物车商品，多个id以逗号分隔
@HttpInlet("cart/delete")
public class DeleteGoodPost extends BaseAsyPostForm<Info> {

    public String cart_id;

    public DeleteGoodPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        return JsonUtil.parseJsonToBean(t.toString(), Info.class);
    }
}
