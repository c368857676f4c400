/*
 * Loads the tracking details of an order's parcel and turns them into rows for a recycler adapter.
 * The parser fills three header items: goods, courier and status. It then adds a top row with the
 * address and one row per trace, choosing between a middle row and a bottom row by position. code,
 * message and status are read before result, so they are set even when result is missing.
 */
package com.lc.shwhisky.conn;

import com.lc.shwhisky.entity.LogisticsDetailInfo;
import com.lc.shwhisky.recycler.item.CourierItem;
import com.lc.shwhisky.recycler.item.LogisticsBottomItem;
import com.lc.shwhisky.recycler.item.LogisticsGoodItem;
import com.lc.shwhisky.recycler.item.LogisticsMiddleItem;
import com.lc.shwhisky.recycler.item.LogisticsStatusItem;
import com.lc.shwhisky.recycler.item.LogisticsTopItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

//物流详情 status 200 有物流信息 type 订单类型
@HttpInlet("express/view")
public class ExpressPost extends BaseAsyPostForm<LogisticsDetailInfo> {

    public String order_id;
    public String express_number;
    public String express_value;
    /**
     * type is the order type, sent to the server along with the order and the express number.
     */
    public String type;

    public ExpressPost(AsyCallBack<LogisticsDetailInfo> back) {
        super(back);
    }

    /**
     * Rows: the consignee address on top, then the traces newest first ("yyyy-MM-dd HH:mm:ss"
     * split into day and time), the oldest trace at the bottom.
     */
    @Override
    protected LogisticsDetailInfo parser(JSONObject t) throws Exception {
        super.parser(t);
        LogisticsDetailInfo info = new LogisticsDetailInfo();
        info.code = t.optInt("code");
        info.message = t.optString("message");
        // status is read from the top level, next to code and message, not from result.
        info.status = t.optInt("status");
        JSONObject o = t.optJSONObject("result");
        if (o == null) {
            // Without a result the three header items stay unset and the list stays empty, not
            // even holding the top row.
            return info;
        }
        info.logisticsGoodItem = new LogisticsGoodItem();
        info.logisticsGoodItem.thumb = o.optString("file");
        info.logisticsGoodItem.title = o.optString("goods_name");
        info.logisticsGoodItem.price = o.optString("price");
        info.courierItem = new CourierItem();
        info.courierItem.company = o.optString("express_name");
        info.courierItem.number = o.optString("express_number");
        info.logisticsStatusItem = new LogisticsStatusItem();
        info.logisticsStatusItem.state = o.optString("state");
        LogisticsTopItem top = new LogisticsTopItem();
        top.address = o.optString("address");
        // The address row is added first, ahead of every trace row.
        info.list.add(top);
        JSONArray array = o.optJSONArray("list");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject j = array.optJSONObject(i);
                String time = j.optString("time");
                // For a time in "yyyy-MM-dd HH:mm:ss", day is "yyyy-MM-dd" and clock is
                // "HH:mm:ss", which skips the space at index 10. A string of 10 or 11 characters
                // gives an empty clock, and a shorter one is used whole as the day.
                String day = time.length() >= 10 ? time.substring(0, 10) : time;
                String clock = time.length() > 11 ? time.substring(11) : "";
                // The last trace becomes the bottom row only when there are at least two. With
                // three traces the rows are middle (stats "1"), middle (stats "0"), bottom. A
                // single trace stays a middle row with stats "1".
                if (i == array.length() - 1 && i > 0) {
                    LogisticsBottomItem bottom = new LogisticsBottomItem();
                    bottom.day = day;
                    bottom.time = clock;
                    bottom.state = j.optString("context");
                    info.list.add(bottom);
                } else {
                    LogisticsMiddleItem middle = new LogisticsMiddleItem();
                    // Only the first trace has stats "1", which marks it apart from the rest.
                    middle.stats = i == 0 ? "1" : "0";
                    middle.day = day;
                    middle.time = clock;
                    middle.status1 = j.optString("context");
                    middle.status2 = j.optString("status");
                    info.list.add(middle);
                }
            }
        }
        return info;
    }
}
