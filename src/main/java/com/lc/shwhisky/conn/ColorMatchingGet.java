/*
 * Fetches the shop's theme colours, service contact and feature switches in one request and
 * gathers them into an Info. Every field of Info and of its nested objects starts with a default,
 * either "" or "0". parser overwrites these only where the reply supplies values, so a failed call
 * still gives a readable Info.
 */
package com.lc.shwhisky.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

//主题配色、功能开关和客服电话
@HttpInlet("shop_style/get")
public class ColorMatchingGet extends BaseAsyPost<ColorMatchingGet.Info> {

    public ColorMatchingGet(AsyCallBack<Info> back) {
        super(back);
    }

    /**
     * The colours are "#RRGGBB" strings under result; a non-zero code gives an Info with only
     * code and message.
     */
    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        TOAST = info.message = t.optString("message");
        info.code = t.optInt("code");
        JSONObject result = t.optJSONObject("result");
        if (info.code == 0 && result != null) {
            info.primary_hex = result.optString("primary_hex");
            info.deputy_hex = result.optString("deputy_hex");
            // app_info and show_switch are optional inside result; when either is absent, its
            // nested object keeps its initial values.
            JSONObject app = result.optJSONObject("app_info");
            if (app != null) {
                info.app_info.contact = app.optString("contact");
            }
            JSONObject show = result.optJSONObject("show_switch");
            if (show != null) {
                // A key the server omits gives "0", so that switch counts as off.
                info.show_switch.is_balance = show.optString("is_balance", "0");
                info.show_switch.is_coupon = show.optString("is_coupon", "0");
                info.show_switch.is_customer = show.optString("is_customer", "0");
                info.show_switch.is_ranking = show.optString("is_ranking", "0");
                info.show_switch.is_red_packet = show.optString("is_red_packet", "0");
                info.show_switch.is_sign_in = show.optString("is_sign_in", "0");
            }
        }
        return info;
    }

    /**
     * Built fresh on each parse, and its nested objects are never null, so
     * info.show_switch.is_coupon can be read without checks.
     */
    public static class Info {
        public int code;
        public String message;
        public String primary_hex = "";
        public String deputy_hex = "";
        public AppInfo app_info = new AppInfo();
        public SwitchData show_switch = new SwitchData();
    }

    public static class AppInfo {
        public String contact = "";
    }

    /**
     * Feature switches, "1" on and "0" off.
     */
    public static class SwitchData {
        public String is_balance = "0";
        public String is_coupon = "0";
        public String is_customer = "0";
        public String is_ranking = "0";
        public String is_red_packet = "0";
        public String is_sign_in = "0";
    }
}
