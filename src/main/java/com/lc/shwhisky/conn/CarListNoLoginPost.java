/*
 * Requests the visitor's cart by device identifier and reuses CarListPost's parsing of the reply.
 */
package com.lc.shwhisky.conn;

import com.lc.shwhisky.BaseApplication;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

//购物车列表（未登录，按设备标识） 返回与cart/index相同的结构，cart_id为login_cart_id
@HttpInlet("login_cart/index")
public class CarListNoLoginPost extends CarListPost {

    /**
     * Taken from BasePreferences.readUUID() once, when the post is constructed.
     */
    public String identification = BaseApplication.BasePreferences.readUUID();

    public CarListNoLoginPost(AsyCallBack<CarListPost.Info> back) {
        super(back);
    }
}
