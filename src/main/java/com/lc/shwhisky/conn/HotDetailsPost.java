/*
 * Requests the detail of one hot-news article, identified by the public article_id field. parser
 * maps the entire response JSON into a HotDetailsBean through JsonUtil. If that mapping throws,
 * the stack trace is printed and null goes back to the callback instead of an exception.
 */
package com.lc.shwhisky.conn;

import com.lc.shwhisky.entity.HotDetailsBean;
import com.lc.shwhisky.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 热门资讯详情
 */
@HttpInlet(value = "home/hot_view")
public class HotDetailsPost extends BaseAsyPostForm<HotDetailsBean> {

    public String article_id;

    public HotDetailsPost(AsyCallBack<HotDetailsBean> back) {
        super(back);
    }


    @Override
    protected HotDetailsBean parser(JSONObject object) throws Exception {
        super.parser(object);
        HotDetailsBean hotDetailsBean = null;
        try {
            hotDetailsBean = JsonUtil.parseJsonToBean(object.toString(), HotDetailsBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return hotDetailsBean;
    }
}
