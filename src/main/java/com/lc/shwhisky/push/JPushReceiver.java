/*
 * Receives JPush callbacks, most of which only log their argument. Opening a notification parses
 * its extras JSON with Gson and routes on the type field. "coupon" opens the coupon screen and
 * "limit" restarts the main screen in a fresh task. The listed order types open the order detail
 * screen with an id cut out of txt. Each launch sets FLAG_ACTIVITY_NEW_TASK because the context
 * here is not an activity. printBundle turns a Bundle's entries into readable text for logging.
 */
package com.lc.shwhisky.push;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.google.gson.Gson;
import com.lc.shwhisky.activity.CouponActivity;
import com.lc.shwhisky.activity.MainActivity;
import com.lc.shwhisky.activity.MyOrderDetailsActivity;
import com.lc.shwhisky.entity.JpushExtrasInfo;

import java.util.Iterator;

import org.json.JSONObject;

public class JPushReceiver extends JPushMessageReceiver {
    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        Log.e("JPushReceiver", "[onMessage] " + customMessage);
    }


    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        System.out.println("[onNotifyMessageOpened] " + message);

        String notificationExtras = message.notificationExtras;
        // Extras must be JSON with a type; without extras or a type the notification opens nothing.
        JpushExtrasInfo jpushExtrasInfo = new Gson().fromJson(notificationExtras, JpushExtrasInfo.class);
        if (jpushExtrasInfo == null || jpushExtrasInfo.getType() == null) return;
        if(jpushExtrasInfo.getType().equals("coupon")){
            //跳转优惠券
            Intent mIntent = new Intent(context, CouponActivity.class);
            // CLEAR_TOP reuses an existing CouponActivity in the task and removes any activities
            // above it.
            mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(mIntent);
        }else if(jpushExtrasInfo.getType().equals("limit")){
            //返回首页
            Intent mIntent2 = new Intent(context, MainActivity.class);
            // NEW_TASK together with CLEAR_TASK empties the task, so MainActivity ends up as its
            // only activity.
            mIntent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(mIntent2);
        }else if (jpushExtrasInfo.getType().equals("order_wait_pay")
                || jpushExtrasInfo.getType().equals("order_refund_succ")
                || jpushExtrasInfo.getType().equals("order_take")
                || jpushExtrasInfo.getType().equals("ziti_order_take")
                || jpushExtrasInfo.getType().equals("auto_order_take")
        ){
            //跳转订单详情
            Intent mIntent3 = new Intent(context, MyOrderDetailsActivity.class);
            Bundle bundle = new Bundle();
            // txt needs at least 20 characters, or nothing is opened. The substring skips the
            // first 19 characters and the last one. A 25-character txt gives indexes 19 to 23,
            // five characters. A 20-character txt gives an empty id.
            if (jpushExtrasInfo.getTxt() == null || jpushExtrasInfo.getTxt().length() < 20) return;
            String id = jpushExtrasInfo.getTxt().substring(19,jpushExtrasInfo.getTxt().length()-1);
            // The extracted id travels under the key "integral_order_id" for the detail screen.
            bundle.putString("integral_order_id", id);
            // Clearing the task leaves the order detail screen as its only activity.
            mIntent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            mIntent3.putExtras(bundle);
            context.startActivity(mIntent3);
        }else if(jpushExtrasInfo.getType().equals("order_shipments") || jpushExtrasInfo.getType().equals("dada_order_send") ){
            //跳转订单详情
            Intent mIntent4 = new Intent(context, MyOrderDetailsActivity.class);
            Bundle bundle = new Bundle();
            if (jpushExtrasInfo.getTxt() == null || jpushExtrasInfo.getTxt().length() < 20) return;
            // Same cut as the previous branch: characters 19 up to but not including the last one.
            String id = jpushExtrasInfo.getTxt().substring(19,jpushExtrasInfo.getTxt().length()-1);
            bundle.putString("integral_order_id", id);
            mIntent4.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            mIntent4.putExtras(bundle);
            context.startActivity(mIntent4);
        }
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        System.out.println("[onNotifyMessageArrived] " + message);
        String notificationExtras = message.notificationExtras;
    }


    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
        System.out.println("[onNotifyMessageDismiss] " + message);
    }

    @Override
    public void onRegister(Context context, String registrationId) {
        // The registration id identifies this device to the push service. It is only logged here.
        System.out.println("[onRegister] " + registrationId);
    }


    @Override
    public void onConnected(Context context, boolean connected) {
        System.out.println("[onConnected] " + connected);
    }


    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        System.out.println("[onCommandResult] " + cmdMessage);
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        System.out.println("[onTagOperatorResult] " + jPushMessage);

    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        System.out.println("[onCheckTagOperatorResult] " + jPushMessage);

    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        System.out.println("[onAliasOperatorResult] " + jPushMessage);

    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        System.out.println("[onMobileNumberOperatorResult] " + jPushMessage);

    }

    // 打印所有的 intent extra 数据
    private String printBundle(Bundle bundle) {
        // Appends one line per key. The notification id is read as an int and the connection
        // change as a boolean. The extra is a JSON string expanded into one line per inner key.
        // Every other key is read with getString, which gives null for non-string values.
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                Log.e("AppMonitorDelegate", "----收到通知");
                sb.append("\nkey:" + key + ",value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                Log.e("AppMonitorDelegate", "----网络发生变化");
                sb.append("\nkey:" + key + ",value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                Log.e("AppMonitorDelegate", "----This message has no Extra data");
                try {
                    // Malformed extra JSON is caught and logged, and no lines are appended for
                    // that key.
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();
                    while (it.hasNext()) {
                        String myKey = it.next();
                        sb.append("\nkey:" + key + ",value:[" + myKey + "-" + json.optString(myKey) + "]");
                    }
                } catch (Exception e) {
                    Log.e("AppMonitorDelegate", "Get message extra JSON error!");
                }
            } else {
                sb.append("\nkey:" + key + ",value:" + bundle.getString(key));
            }
        }
        return sb.toString();
    }
}
