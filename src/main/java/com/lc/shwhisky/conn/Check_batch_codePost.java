/*
 * Checks a coupon code against a coupon list id and maps the reply onto Check_batch_code.
 */
package com.lc.shwhisky.conn;

import com.lc.shwhisky.entity.Check_batch_code;
import com.lc.shwhisky.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**优惠券二维码验证
 * */
@HttpInlet("goods/check_batch_code")
public class Check_batch_codePost extends BaseAsyPostForm<Check_batch_code> {
    //	list_id 优惠券id  必填,
    public String list_id;
    //	code_number 优惠券码 必填,
    public String code_number;
    public Check_batch_codePost(AsyCallBack<Check_batch_code> back) {
        super(back);
    }


    @Override
    protected Check_batch_code parser(JSONObject t) throws Exception {
        super.parser(t);
        try {
            // The message is copied into TOAST before mapping, so it is set even when mapping then
            // fails and null is returned.
            TOAST = t.optString("message");
            Check_batch_code check_batch_code = JsonUtil.parseJsonToBean(t.toString(), Check_batch_code.class);
            return check_batch_code;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
