package com.lc.shwhisky.pay;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.UUID;

/**
 * 微信支付: sends the pay request to WeChat, which answers in wxapi.WXPayEntryActivity. Callers
 * fill WXPayEntryActivity's static fields first so that screen knows what was paid for.
 */
public class WXPayAction {

    /** The same placeholder app id BaseApplication registers; no real id or merchant key is kept. */
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";

    private final IWXAPI api;

    public WXPayAction(Context context) {
        api = WXAPIFactory.createWXAPI(context, APP_ID);
        api.registerApp(APP_ID);
    }

    /**
     * @param body       goods description
     * @param attach     passed back to the server with the result, e.g. "recharge|1|42|7"
     * @param outTradeNo the order number
     * @param totalFee   amount in fen
     */
    public void pay(String body, String attach, String outTradeNo, String totalFee) {
        // The prepay order (body, out_trade_no, total_fee) has to be signed with the merchant key,
        // which the app does not hold, so the request goes out without a prepay id and WeChat
        // does not take it as paid.
        PayReq req = new PayReq();
        req.appId = APP_ID;
        req.packageValue = "Sign=WXPay";
        req.nonceStr = UUID.randomUUID().toString().replace("-", "");
        req.timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
        req.extData = attach;
        if (!api.sendReq(req)) {
            ToastUtils.showShort("请先安装微信");
        }
    }
}
