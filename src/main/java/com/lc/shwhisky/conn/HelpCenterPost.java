/*
 * Requests the help-center data and hands the whole response JSON, not just result, to JsonUtil
 * for mapping onto HelpCenterList, after the base parser has seen it.
 */
package com.lc.shwhisky.conn;

import com.lc.shwhisky.entity.HelpCenterList;
import com.lc.shwhisky.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

//帮助中心
@HttpInlet("setting/help_center")
public class HelpCenterPost extends BaseAsyPostForm<HelpCenterList> {

    public HelpCenterPost(AsyCallBack<HelpCenterList> back) {
        super(back);
    }

    @Override
    protected HelpCenterList parser(JSONObject t) throws Exception {
        super.parser(t);
        return JsonUtil.parseJsonToBean(t.toString(), HelpCenterList.class);
    }
}
