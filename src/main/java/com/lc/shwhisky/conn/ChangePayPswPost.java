/*
 * Sends the old and new payment passwords, then maps the response onto Info through JsonUtil; if
 * mapping fails, parser returns null.
 */
package com.lc.shwhisky.conn;

import com.lc.shwhisky.entity.Info;
import com.lc.shwhisky.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**修改支付密码*/
@HttpInlet("setting/update_pay_password")
public class ChangePayPswPost extends BaseAsyPostForm<Info> {

    public String old_password; 	// 旧支付密码 string
    public String pay_password; 	// 新支付密码 string


    public ChangePayPswPost(AsyCallBack<Info> back) {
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
