/*
 * Fetches the user's own profile from my/index and maps it onto MineModle when the code is 0.
 */
package com.lc.shwhisky.conn;

import com.lc.shwhisky.BaseApplication;
import com.lc.shwhisky.entity.MineModle;
import com.lc.shwhisky.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

//我的信息
@HttpInlet("my/index")
public class MyPost extends BaseAsyPost<MineModle> {
    /**
     * Read from preferences once, when the request object is built.
     */
    public String member_id = BaseApplication.BasePreferences.readUid();

    public MyPost(AsyCallBack<MineModle> callBack) {
        super(callBack);
    }

    @Override
    protected MineModle parser(JSONObject t) throws Exception {
        super.parser(t);
        // Codes 1, 2 and any other non-zero code all fall through to null.
        switch (t.optInt("code")){
            case 0:
                return JsonUtil.parseJsonToBean(t.toString(),MineModle.class);
            case 1:
                break;
            case 2:
                break;
        }
        return null;
    }
}
