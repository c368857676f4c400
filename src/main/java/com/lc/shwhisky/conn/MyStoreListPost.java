/*
 * Fetches a page of the user's stores from my/store_list, copies the message to TOAST and maps the
 * reply onto MyStoreListBean; a mapping failure is printed and yields null.
 */
package com.lc.shwhisky.conn;

import com.lc.shwhisky.entity.MyStoreListBean;
import com.lc.shwhisky.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

//我的店铺列表
@HttpInlet("my/store_list")
public class MyStoreListPost extends BaseAsyPostForm<MyStoreListBean> {
    /**
     * Has no initializer, so it is 0 unless set.
     */
    public int page;
    

    public MyStoreListPost(AsyCallBack<MyStoreListBean> callBack) {
        super(callBack);
    }

    @Override
    protected MyStoreListBean parser(JSONObject t) throws Exception {
        super.parser(t);
        try {
            TOAST = t.optString("message");
            return JsonUtil.parseJsonToBean(t.toString(),MyStoreListBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
