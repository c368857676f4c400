// Stands in for the WeChat SDK (com.tencent.mm.sdk.openapi.WXAPIFactory): WeChat can't be had here, so a payment answers unpaid, as the user-cancelled result.
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.constants.ConstantsAPI;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.modelpay.PayResp;

public class WXAPIFactory {

    private static final String EXTRA_COMMAND = "wx.command";
    private static final String EXTRA_ERR_CODE = "wx.errCode";
    private static final String EXTRA_EXT_DATA = "wx.extData";

    public static IWXAPI createWXAPI(final Context context, final String appId) {
        final Context app = context.getApplicationContext();
        return new IWXAPI() {
            private String registered = appId;

            @Override
            public boolean registerApp(String id) {
                registered = id;
                return true;
            }

            /**
             * A payment request comes back the way WeChat answers it: the app's
             * {@code <package>.wxapi.WXPayEntryActivity} is started with the result, which is always
             * "user cancelled" here. Other requests are not handled.
             */
            @Override
            public boolean sendReq(BaseReq req) {
                if (registered == null || !(req instanceof PayReq)) {
                    return false;
                }
                Intent intent = new Intent()
                        .setClassName(app.getPackageName(), app.getPackageName() + ".wxapi.WXPayEntryActivity")
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra(EXTRA_COMMAND, ConstantsAPI.COMMAND_PAY_BY_WX)
                        .putExtra(EXTRA_ERR_CODE, BaseResp.ErrCode.ERR_USER_CANCEL)
                        .putExtra(EXTRA_EXT_DATA, ((PayReq) req).extData);
                app.startActivity(intent);
                return true;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                if (intent == null || intent.getIntExtra(EXTRA_COMMAND, 0) != ConstantsAPI.COMMAND_PAY_BY_WX) {
                    return false;
                }
                PayResp resp = new PayResp();
                resp.errCode = intent.getIntExtra(EXTRA_ERR_CODE, BaseResp.ErrCode.ERR_COMM);
                handler.onResp(resp);
                return true;
            }
        };
    }
}
