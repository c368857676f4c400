/*
 * Fetches wallet information from my/myWallet and maps the whole reply onto MyMywalletModle.
 */
package com.lc.shwhisky.conn;

import com.lc.shwhisky.entity.MyMywalletModle;
import com.lc.shwhisky.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

//我的钱包信息
@HttpInlet("my/myWallet")
public class MyMywalletAsyPost extends BaseAsyPost<MyMywalletModle> {
    

    public MyMywalletAsyPost(AsyCallBack<MyMywalletModle> callBack) {
        super(callBack);
    }

    @Override
    protected MyMywalletModle parser(JSONObject t) throws Exception {
        // There is no code check and no catch, so JsonUtil exceptions reach the caller.
        return JsonUtil.parseJsonToBean(t.toString(),MyMywalletModle.class);
    }
}
