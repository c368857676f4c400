/*
 * Keeps only code and message from share/brand_image; nothing is read from result, and the message
 * is not put into TOAST.
 */
package com.lc.shwhisky.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

//获取网站logo 分享用 logo地址在message里
@HttpInlet("share/brand_image")
public class WebLogoGet extends BaseAsyPost<WebLogoGet.Info> {

    public WebLogoGet(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        // The code is not checked here, so a failing reply still yields an Info.
        info.code = t.optInt("code");
        info.message = t.optString("message");
        return info;
    }

    public class Info {
        public int code;
        public String message;
    }
}
