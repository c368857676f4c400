package com.lc.shwhisky.conn;

import com.lc.shwhisky.entity.Info;
import com.lc.shwhisky.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Open a store: name, main category, region, address, login phone and password.
 */
@HttpInlet("my/create_store")
public class CreateStorePost extends BaseAsyPostForm<Info> {

    public String store_name = "";
    public String category = "";
    public String province = "";
    public String city = "";
    public String area = "";
    public String address = "";
    public String phone = "";
    public String password = "";

    public CreateStorePost(AsyCallBack<Info> back) {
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
