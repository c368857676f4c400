/*
 * Fetches the cart's store coupons for a visitor who is not logged in. It declares no request
 * fields of its own.
 */
package com.lc.shwhisky.conn;

import com.lc.shwhisky.entity.CarCouponNoLoginBean;
import com.lc.shwhisky.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

//购物车店铺优惠券（未登录）
@HttpInlet("cart/coupon_list")
public class CarCouponNoLoginPost extends BaseAsyPostForm<CarCouponNoLoginBean> {

    public CarCouponNoLoginPost(AsyCallBack<CarCouponNoLoginBean> back) {
        super(back);
    }

    @Override
    protected CarCouponNoLoginBean parser(JSONObject t) throws Exception {
        super.parser(t);
        // The whole reply, code and message included, goes to the bean; nothing here checks the
        // code.
        return JsonUtil.parseJsonToBean(t.toString(), CarCouponNoLoginBean.class);
    }
}
