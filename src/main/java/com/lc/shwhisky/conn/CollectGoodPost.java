/*
 * Adds goods_id of store_id to the member's collection as a plain form post, and keeps only the
 * code and message of the reply.
 */
package com.lc.shwhisky.conn;

import com.lc.shwhisky.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

//收藏商品
@HttpInlet("goods/collect_goods")
public class CollectGoodPost extends BaseAsyPost<Info> {

    public String goods_id = "";
    public String store_id = "";

    public CollectGoodPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        // The reply's result part is ignored; callers act on code.
        TOAST = info.message = t.optString("message");
        info.code = t.optInt("code");
        return info;
    }
}
