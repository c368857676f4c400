/*
 * Fetches the live same-city delivery status for order_attach_id: the rider's name, phone and
 * position, the pickup and delivery coordinates, and a progress list. parser copies each value
 * from result into an Info whose coordinates are plain doubles, so no further parsing is needed.
 */
package com.lc.shwhisky.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

//同城配送（达达）骑手位置与配送进度
@HttpInlet("express/dadaExpress")
public class DaDaExpressPost extends BaseAsyPostForm<DaDaExpressPost.Info> {

    public String order_attach_id;

    public DaDaExpressPost(AsyCallBack<Info> back) {
        super(back);
    }

    /**
     * Returns null on a non-zero code. list holds the delivery progress, newest first.
     */
    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        JSONObject o = t.optJSONObject("result");
        // Checked before any field is read, so a zero code with no result object also gives null.
        if (t.optInt("code") != 0 || o == null) {
            return null;
        }
        Info info = new Info();
        info.statusMsg = o.optString("statusMsg");
        info.transporterName = o.optString("transporterName");
        info.transporterPhone = o.optString("transporterPhone");
        // A missing or non-numeric coordinate becomes 0, so a caller sees 0 for an absent
        // position.
        info.transporterLat = o.optDouble("transporterLat", 0);
        info.transporterLng = o.optDouble("transporterLng", 0);
        info.supplierLat = o.optDouble("supplierLat", 0);
        info.supplierLng = o.optDouble("supplierLng", 0);
        info.address_lat = o.optDouble("address_lat", 0);
        info.address_lng = o.optDouble("address_lng", 0);
        JSONArray array = o.optJSONArray("list");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                // Each entry keeps statusMsg and time as sent, and the list keeps the reply's
                // order.
                JSONObject j = array.optJSONObject(i);
                Info.Progress progress = new Info.Progress();
                progress.statusMsg = j.optString("statusMsg");
                progress.time = j.optString("time");
                info.list.add(progress);
            }
        }
        return info;
    }

    /**
     * statusMsg appears twice: once for the whole delivery and once for each Progress step.
     */
    public static class Info {
        public String statusMsg;
        public String transporterName;
        public String transporterPhone;
        public double transporterLat;
        public double transporterLng;
        public double supplierLat;
        public double supplierLng;
        public double address_lat;
        public double address_lng;
        public List<Progress> list = new ArrayList<>();

        public static class Progress {
            public String statusMsg;
            public String time;
        }
    }
}
