/*
 * Request to index/adBrowseInc; the whole JSON response is mapped onto BaseModle with JsonUtil and
 * handed to the callback.
 */
package com.lc.shwhisky.conn;

import com.lc.shwhisky.entity.BaseModle;
import com.lc.shwhisky.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

//广告浏览次数
@HttpInlet("index/adBrowseInc")
public class AdBrowsePost extends BaseAsyPostForm<BaseModle> {

    public AdBrowsePost(AsyCallBack<BaseModle> back) {
        super(back);
    }

    @Override
    protected BaseModle parser(JSONObject t) throws Exception {
        super.parser(t);
        return JsonUtil.parseJsonToBean(t.toString(), BaseModle.class);
    }
}
