/*
 * Asks whether the account has WeChat bound. The request has no fields of its own and extends
 * BaseAsyPost, and the reply maps to Info or null.
 */
package com.lc.shwhisky.conn;

import com.lc.shwhisky.entity.Info;
import com.lc.shwhisky.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**判断是否绑定微信接口*/
@HttpInlet("applet_my/judge_binding_wechat")
public class CheckWechatPost extends BaseAsyPost<Info> {

    public CheckWechatPost(AsyCallBack<Info> back) {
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
