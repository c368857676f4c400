/*
 * Resets the login password for the account with the given phone. The reply is mapped onto Info,
 * and TOAST is not set.
 */
package com.lc.shwhisky.conn;

import com.lc.shwhisky.entity.Info;
import com.lc.shwhisky.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

//忘记登录密码
@HttpInlet("setting/forget_password")
public class ForgetLoginPswPost extends BaseAsyPostForm<Info> {

    public String phone;
    public String password;

    public ForgetLoginPswPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        // TOAST is not set here, so callers show the message from Info.
        super.parser(t);
        return JsonUtil.parseJsonToBean(t.toString(), Info.class);
    }
}
