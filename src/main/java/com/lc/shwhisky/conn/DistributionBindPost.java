/*
 * Binds the member to a superior distributor and reports the outcome. The parser copies the
 * response's code, message and result into a new Info and sets TOAST from the message.
 */
package com.lc.shwhisky.conn;

import com.lc.shwhisky.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

//绑定上级分销商
@HttpInlet("distribution_share/bindDistribution")
public class DistributionBindPost extends BaseAsyPost<Info> {

    /**
     * The superior's distribution id.
     */
    public String superior = "";

    public DistributionBindPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        // The same message string goes to both TOAST and info.message, so the toast text and the
        // callback's text are always identical.
        TOAST = info.message = t.optString("message");
        info.code = t.optInt("code");
        // optString turns a non-string result into its JSON text, so an object result arrives as a
        // string to be parsed again.
        info.result = t.optString("result");
        return info;
    }
}
