/*
 * Reads the newest version code, its display name and its download address from
 * share/version_number.
 */
package com.lc.shwhisky.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

//版本更新：result 为最新的版本号
@HttpInlet("share/version_number")
public class UpdataGet extends BaseAsyPost<UpdataGet.Info> {

    public UpdataGet(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        TOAST = info.message = t.optString("message");
        // The code is copied but not checked, so callers must test it before trusting result.
        info.code = t.optInt("code");
        // A missing or non-numeric result becomes 0.
        info.result = t.optInt("result");
        // Both fields sit at the top level of the reply, beside result, not inside it.
        info.show_version_number = t.optString("show_version_number");
        info.version_update_url = t.optString("version_update_url");
        return info;
    }

    public static class Info {
        public int code;
        public String message;
        /**
         * The newest version code.
         */
        public int result;
        public String show_version_number;
        public String version_update_url;
    }
}
