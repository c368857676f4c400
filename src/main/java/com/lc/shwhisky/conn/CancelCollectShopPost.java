package com.lc.shwhisky.conn;

import com.lc.shwhisky.entity.Info;
import com.lc.shwhisky.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Cancel collecting a store from its page.
 */
@HttpInlet("store/view_collect_store_delete")
public class CancelCollectShopPost extends BaseAsyPostForm<Info> {

    public String store_id = "";

    public CancelCollectShopPost(AsyCallBack<Info> back) {
        super(back);
    }

    /**
     * Maps the whole response onto Info; callers check code and show message.
     */
    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        TOAST = t.optString("message");
        return JsonUtil.parseJsonToBean(t.toString(), Info.class);
    }
}
