package com.lc.shwhisky.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

/**
 * 支付宝支付: builds the app-pay order and hands it to Alipay's PayTask on a worker thread. The
 * answer comes back on the main thread: onSuccess only for a paid order (resultStatus "9000"),
 * onEnd for every other answer (cancelled, failed, still being confirmed).
 */
public abstract class ALiPayAction {

    /**
     * No Alipay app id or private key is kept in the app, so the order goes out unsigned and
     * Alipay does not accept it as paid.
     */
    private static final String APP_ID = "YOUR_ALIPAY_APP_ID";

    private final Activity activity;
    private final String notifyUrl;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public ALiPayAction(Activity activity, String notifyUrl) {
        this.activity = activity;
        this.notifyUrl = notifyUrl;
    }

    /** 支付成功 */
    protected abstract void onSuccess();

    /** 支付未完成（取消、失败或待确认） */
    protected abstract void onEnd();

    /**
     * @param subject    title shown by Alipay
     * @param attach     passed back to the server's notify url unchanged, e.g. "pay|1"
     * @param outTradeNo the order number
     * @param price      amount in yuan, e.g. "12.50"
     */
    public void pay(String subject, String attach, String outTradeNo, String price) {
        final String orderInfo = orderInfo(subject, attach, outTradeNo, price);
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if ("9000".equals(result.get("resultStatus"))) {
                            onSuccess();
                        } else {
                            String memo = result.get("memo");
                            ToastUtils.showShort(TextUtils.isEmpty(memo) ? "支付失败" : memo);
                            onEnd();
                        }
                    }
                });
            }
        }).start();
    }

    private String orderInfo(String subject, String attach, String outTradeNo, String price) {
        JSONObject biz = new JSONObject();
        try {
            biz.put("subject", subject);
            biz.put("out_trade_no", outTradeNo);
            biz.put("total_amount", price);
            biz.put("passback_params", attach);
            biz.put("product_code", "QUICK_MSECURITY_PAY");
            biz.put("timeout_express", "30m");
        } catch (JSONException ignored) {
        }
        String timestamp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
        return "app_id=" + encode(APP_ID)
                + "&biz_content=" + encode(biz.toString())
                + "&charset=utf-8"
                + "&method=alipay.trade.app.pay"
                + "&notify_url=" + encode(notifyUrl)
                + "&timestamp=" + encode(timestamp)
                + "&version=1.0";
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value == null ? "" : value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return "";
        }
    }
}
