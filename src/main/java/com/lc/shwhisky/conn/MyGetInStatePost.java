/*
 * Fetches the channel application state from my/getInState and maps the whole reply onto
 * MyStateModel with Gson.
 */
package com.lc.shwhisky.conn;

import com.google.gson.Gson;
import com.lc.shwhisky.entity.MyStateModel;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

//检测申请渠道状态
@HttpInlet("my/getInState")
public class MyGetInStatePost extends BaseAsyPost<MyStateModel> {


    public MyGetInStatePost(AsyCallBack<MyStateModel> callBack) {
        super(callBack);
    }

    @Override
    protected MyStateModel parser(JSONObject t) throws Exception {
        // No code check is made and no exception is caught, so Gson errors reach the caller.
        return new Gson().fromJson(t.toString(), MyStateModel.class);
    }
}
