/*
 * Reads the store/info reply into a flat Info of strings plus the store's latitude and longitude.
 * The code is copied but not checked: when result is absent every string field stays null, and lat
 * and lng stay 0.
 */
package com.lc.shwhisky.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Store details: contact, address and position, opening hours, licences and QR code.
 */
@HttpInlet("store/info")
public class ShopInfoPost extends BaseAsyPostForm<ShopInfoPost.Info> {

    public String store_id = "";

    public ShopInfoPost(AsyCallBack<Info> back) {
        super(back);
    }

    public static class Info {
        public int code;
        public String message;
        /**
         * These strings stay null until parsed; once result exists, a missing key gives an empty
         * string instead.
         */
        public String store_name, logo, phone, address, create_time, describe, sell_time, qr_code;
        public String business_file, licence_file;
        public double lat, lng;
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        TOAST = info.message = t.optString("message");
        info.code = t.optInt("code");
        JSONObject result = t.optJSONObject("result");
        if (result != null) {
            info.store_name = result.optString("store_name");
            info.logo = result.optString("logo");
            info.phone = result.optString("phone");
            info.address = result.optString("address");
            info.create_time = result.optString("create_time");
            info.describe = result.optString("describe");
            info.sell_time = result.optString("sell_time");
            info.qr_code = result.optString("qr_code");
            info.business_file = result.optString("business_file");
            info.licence_file = result.optString("licence_file");
            // A missing or non-numeric lat or lng becomes 0.
            info.lat = result.optDouble("lat", 0);
            info.lng = result.optDouble("lng", 0);
        }
        return info;
    }
}
