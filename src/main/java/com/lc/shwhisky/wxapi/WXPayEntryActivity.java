package com.lc.shwhisky.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.shwhisky.BaseApplication;
import com.lc.shwhisky.activity.OrderSuccessActivity;
import com.lc.shwhisky.activity.PJHResultActivity;
import com.lc.shwhisky.eventbus.OrderItem;
import com.lc.shwhisky.pay.WXPayAction;
import com.tencent.mm.sdk.constants.ConstantsAPI;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信支付结果: WeChat starts this screen with the pay result. What was paid for comes from the
 * static fields the paying screen set before WXPayAction.pay; they are cleared once used, so a
 * later payment that doesn't set them isn't taken for an earlier one.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    public static String price;
    /** "huodong" for a tasting-event sign-up; otherwise the cashier's payType. */
    public static String payType;
    public static String goods_type;
    public static String out_trade_no;

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, WXPayAction.APP_ID);
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            boolean paid = resp.errCode == BaseResp.ErrCode.ERR_OK;
            if ("huodong".equals(payType)) {
                // Same as the Alipay path of the sign-up dialog: the result screen reads "paystate".
                BaseApplication.BasePreferences.putString("paystate", paid ? "1" : "2");
                Bundle bundle = new Bundle();
                bundle.putString("type", paid ? "1" : "2");
                startActivity(new Intent(this, PJHResultActivity.class).putExtras(bundle));
            } else if (paid) {
                EventBus.getDefault().post(new OrderItem());
                if (goods_type != null) {
                    startActivity(new Intent(this, OrderSuccessActivity.class)
                            .putExtra("goods_type", goods_type).putExtra("money", price).putExtra("out_trade_no", out_trade_no));
                }
            } else {
                ToastUtils.showShort(resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL ? "支付已取消" : "支付失败");
            }
            payType = null;
            goods_type = null;
            price = null;
            out_trade_no = null;
        }
        finish();
    }
}
