/*
 * Tells share/notify that a share took place and maps the response onto Info through JsonUtil; the
 * class declares no request fields of its own.
 */
package com.lc.shwhisky.conn;

import com.lc.shwhisky.entity.Info;
import com.lc.shwhisky.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

//分享后通知
@HttpInlet("share/notify")
public class ShareNotifyPost extends BaseAsyPostForm<Info> {

    public ShareNotifyPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        return JsonUtil.parseJsonToBean(t.toString(), Info.class);
    }
}
