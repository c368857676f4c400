/*
 * Asks the server to send a verification SMS and maps the whole response onto the shared Info
 * entity through JsonUtil; parser reads none of phone, type or wechat_open_id.
 */
package com.lc.shwhisky.conn;

import com.lc.shwhisky.entity.Info;
import com.lc.shwhisky.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

//获取验证码 type: 1注册 2忘记密码 9验证码登录 10微信绑定手机
@HttpInlet("sms/send")
public class MemberGetCodePost extends BaseAsyPostForm<Info> {

    public String phone;
    public String type;
    public String wechat_open_id;

    public MemberGetCodePost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        return JsonUtil.parseJsonToBean(t.toString(), Info.class);
    }
}
