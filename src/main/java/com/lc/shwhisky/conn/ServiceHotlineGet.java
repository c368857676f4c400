/*
 * Fetches the customer service phone number. Unlike the form posts it extends BaseAsyPost, and a
 * missing result gives an empty phone instead of null.
 */
package com.lc.shwhisky.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

//客服电话
@HttpInlet("my/customer_phone")
public class ServiceHotlineGet extends BaseAsyPost<ServiceHotlineGet.Info> {

    public ServiceHotlineGet(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        info.code = t.optInt("code");
        JSONObject o = t.optJSONObject("result");
        info.phone = o == null ? "" : o.optString("phone");
        return info;
    }

    public class Info {
        public int code;
        public String phone;
    }
}
