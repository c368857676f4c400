/*
 * Calls the address lookup and keeps only the response code. It sends no fields and ignores result
 * and message.
 */
package com.lc.shwhisky.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

//查找地址
@HttpInlet("address/find")
public class GetAddressPost extends BaseAsyPostForm<GetAddressPost.Info> {

    public GetAddressPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        // A missing code reads as 0.
        info.code = t.optInt("code");
        return info;
    }

    public static class Info {
        public int code;
    }
}
