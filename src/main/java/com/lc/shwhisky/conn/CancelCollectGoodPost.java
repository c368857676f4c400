/*
 * Removes the goods_id goods from the member's collection through a multipart form with the token
 * header, and maps the whole reply onto Info.
 */
package com.lc.shwhisky.conn;

import com.lc.shwhisky.entity.Info;
import com.lc.shwhisky.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

//商品详情取消收藏
@HttpInlet("goods/view_collect_goods_delete")
public class CancelCollectGoodPost extends BaseAsyPostForm<Info> {

    public String goods_id;

    public CancelCollectGoodPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        // The base parser only returns null, so this call adds nothing to the result.
        super.parser(t);
        return JsonUtil.parseJsonToBean(t.toString(), Info.class);
    }
}
