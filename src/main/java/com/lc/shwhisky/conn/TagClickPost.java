/*
 * The reply is mapped onto a BaseModle without any of its fields being read here.
 */
package com.lc.shwhisky.conn;

import com.lc.shwhisky.entity.BaseModle;
import com.lc.shwhisky.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

//商品标签点击记录
@HttpInlet("goods/tagClickLog")
public class TagClickPost extends BaseAsyPostForm<BaseModle> {

    /**
     * No default: null unless set.
     */
    public String tag_bind_goods_id;

    public TagClickPost(AsyCallBack<BaseModle> back) {
        super(back);
    }

    @Override
    protected BaseModle parser(JSONObject t) throws Exception {
        super.parser(t);
        // The whole response text, not just result, is handed to JsonUtil for mapping.
        return JsonUtil.parseJsonToBean(t.toString(), BaseModle.class);
    }
}
