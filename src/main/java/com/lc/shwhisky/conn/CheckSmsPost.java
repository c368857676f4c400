/*
 * Checks the state of an SMS verification code for a phone number and code type, mapping the reply
 * onto Info, or returning null if mapping fails.
 */
package com.lc.shwhisky.conn;

import com.lc.shwhisky.entity.Info;
import com.lc.shwhisky.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 *
 * 短信验证码使用情况
 *
 * */
@HttpInlet("sms/checkCodeInvalid")
public class CheckSmsPost extends BaseAsyPostForm<Info> {


    public String phone;
    public String type;
    public String code;

    public CheckSmsPost(AsyCallBack<Info> back) {
        super(back);
    }


    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);

        try {
            return JsonUtil.parseJsonToBean(t.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
