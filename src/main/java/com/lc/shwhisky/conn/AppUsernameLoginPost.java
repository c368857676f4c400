/*
 * Logs in with phone and password; parser maps the response onto AppUsernameLoginBean and also
 * pulls data.token into the token field.
 */
package com.lc.shwhisky.conn;

import com.lc.shwhisky.entity.AppUsernameLoginBean;
import com.lc.shwhisky.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

//账号密码登录
@HttpInlet("login/index")
public class AppUsernameLoginPost extends BaseAsyPostForm<AppUsernameLoginBean> {

    public String phone;
    public String password;

    /**
     * data.token of the last login response; callers read it here after onSuccess.
     */
    public String token;

    public AppUsernameLoginPost(AsyCallBack<AppUsernameLoginBean> back) {
        super(back);
    }

    @Override
    protected AppUsernameLoginBean parser(JSONObject t) throws Exception {
        super.parser(t);
        AppUsernameLoginBean bean = JsonUtil.parseJsonToBean(t.toString(), AppUsernameLoginBean.class);
        JSONObject data = t.optJSONObject("data");
        // optString with a null fallback keeps token null, not "", when data or its token is
        // absent; each response overwrites the previous value.
        token = data == null ? null : data.optString("token", null);
        return bean;
    }
}
