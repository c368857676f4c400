package com.lc.shwhisky.conn;

import com.lc.shwhisky.entity.Info;
import com.lc.shwhisky.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Collect (follow) a store.
 */
@HttpInlet("store/collect_store")
public class CollectShopPost extends BaseAsyPostForm<Info> {

    public String store_id = "";

    public CollectShopPost(AsyCallBack<Info> back) {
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
