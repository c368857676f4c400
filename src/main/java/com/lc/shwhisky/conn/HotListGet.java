/*
 * Requests one page of the hot-news list, with page starting at 1. parser converts the whole
 * response JSON into a HotListItem via JsonUtil. A mapping failure is printed and turned into a
 * null result rather than rethrown.
 */
package com.lc.shwhisky.conn;

import com.lc.shwhisky.entity.HotListItem;
import com.lc.shwhisky.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 热门资讯
 */
@HttpInlet(value = "home/hot_list")
public class HotListGet extends BaseAsyPost<HotListItem> {

    public int page = 1;

    public HotListGet(AsyCallBack<HotListItem> back) {
        super(back);
    }


    @Override
    protected HotListItem parser(JSONObject object) throws Exception {
        super.parser(object);
        HotListItem hotListItem = null;
        try {
            hotListItem = JsonUtil.parseJsonToBean(object.toString(), HotListItem.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return hotListItem;
    }
}
