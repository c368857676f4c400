/*
 * Turns one order's detail response into an OrderDetailsInfo that holds both flat fields and
 * ready-made row objects for the detail screen. Everything is read from result. The header row
 * combines status, times, delivery data and the consignee address; the store comes from store_list
 * and each goods row from order_goods_list. The group, bargain and points rows appear only when
 * their ids or values are present and not "0". The amounts row and the order-number row close the
 * method; a non-zero code or a missing result returns null.
 */
package com.lc.shwhisky.conn;

import com.lc.shwhisky.entity.OrderDetailsInfo;
import com.lc.shwhisky.recycler.item.CollageLineItem;
import com.lc.shwhisky.recycler.item.CutLineItem;
import com.lc.shwhisky.recycler.item.MyOrderGoodItem;
import com.lc.shwhisky.recycler.item.MyOrderShopItem;
import com.lc.shwhisky.recycler.item.OrderDetailsJfItem;
import com.lc.shwhisky.recycler.item.OrderDetailsMoneyItem;
import com.lc.shwhisky.recycler.item.OrderDistTel;
import com.lc.shwhisky.recycler.item.OrderExpressItem;
import com.lc.shwhisky.recycler.item.OrderTitleFrightItem;
import com.lc.shwhisky.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

//订单详情 result 的订单字段与 order/orderList 的订单相同
@HttpInlet("order/orderDetails")
public class OrderDetailsGet extends BaseAsyPost<OrderDetailsInfo> {

    public String order_attach_id;

    public OrderDetailsGet(AsyCallBack<OrderDetailsInfo> back) {
        super(back);
    }

    /**
     * Returns null on a non-zero code. Builds the detail rows: status header with consignee
     * (address), store (store_list), goods (order_goods_list, pay_type taken from the order when a
     * goods row has none), group / bargain lines, points line, amounts and order number.
     */
    @Override
    protected OrderDetailsInfo parser(JSONObject t) throws Exception {
        super.parser(t);
        JSONObject o = t.optJSONObject("result");
        if (t.optInt("code") != 0 || o == null) {
            return null;
        }
        OrderDetailsInfo info = new OrderDetailsInfo();
        // code is set to 0 directly, because only a zero code gets past the check above.
        info.code = 0;
        info.message = t.optString("message");
        info.status = o.optString("status");
        // the screen reads type as the delivery type (1 same city, 2 pickup, 3 express)
        info.type = o.optString("distribution_type");
        info.dada = o.optString("dada", "0");
        info.is_invoice = o.optString("is_invoice", "0");
        info.express_number = o.optString("express_number");
        info.express_value = o.optString("express_value");
        info.order_attach_number = o.optString("order_attach_number");
        info.subtotal_price = o.optString("subtotal_price");
        info.discount_price = o.optString("discount_price", "0");
        info.active_price = o.optString("active_price", "0");
        info.sale_after_status = o.optString("sale_after_status");
        // Coordinates default to 0 when absent or non-numeric.
        info.take_lat = o.optDouble("take_lat", 0);
        info.take_lng = o.optDouble("take_lng", 0);

        // A missing address becomes an empty object, so every consignee field reads as an empty
        // string and address_address ends up empty too.
        JSONObject a = o.optJSONObject("address");
        if (a == null) {
            a = new JSONObject();
        }
        OrderTitleFrightItem title = new OrderTitleFrightItem();
        title.status = info.status;
        title.order_attach_id = o.optString("order_attach_id");
        title.order_attach_number = info.order_attach_number;
        title.create_time = o.optString("create_time");
        title.delivery_end_time = o.optString("delivery_end_time", title.create_time);
        title.remaining_time = o.optInt("remaining_time");
        title.can_share = o.optString("can_share", "0");
        title.dada = info.dada;
        // title.distribution_type defaults to "0", while info.type keeps an empty string when
        // distribution_type is missing.
        title.distribution_type = o.optString("distribution_type", "0");
        title.distribution_tel = o.optString("distribution_tel");
        title.express_number = info.express_number;
        title.express_value = info.express_value;
        title.consignee_name = a.optString("consignee_name");
        title.consignee_phone = a.optString("consignee_phone");
        title.address_province = a.optString("address_province");
        title.address_city = a.optString("address_city");
        title.address_area = a.optString("address_area");
        title.address_street = a.optString("address_street");
        title.address_details = a.optString("address_details");
        info.orderTitleFrightItem = title;
        // Parts are joined without separators: province "A", city "B", area "C", an empty street
        // and details "D" give "ABCD".
        info.address_address = title.address_province + title.address_city + title.address_area + title.address_street + title.address_details;
        // A dispatcher phone row is created only when distribution_tel is non-empty; otherwise
        // orderDistTel is not assigned here.
        if (title.distribution_tel.length() > 0) {
            info.orderDistTel = new OrderDistTel();
            info.orderDistTel.phone = title.distribution_tel;
        }

        JSONObject store = o.optJSONObject("store_list");
        if (store != null) {
            // Both infoOrderShopItem and store_name are assigned only when store_list is present.
            info.infoOrderShopItem = JsonUtil.parseJsonToBean(store.toString(), MyOrderShopItem.class);
            info.store_name = info.infoOrderShopItem.store_name;
        }

        String payType = o.optString("pay_type");
        JSONArray goods = o.optJSONArray("order_goods_list");
        if (goods != null) {
            for (int i = 0; i < goods.length(); i++) {
                MyOrderGoodItem item = JsonUtil.parseJsonToBean(goods.optJSONObject(i).toString(), MyOrderGoodItem.class);
                // Goods rows inherit the order's pay_type and status when JsonUtil leaves those
                // fields null. Both order values come from optString, so neither field is null
                // afterwards.
                if (item.pay_type == null) {
                    item.pay_type = payType;
                }
                if (item.status == null) {
                    item.status = info.status;
                }
                info.aList.add(item);
            }
        }

        String group = o.optString("group_activity_attach_id");
        // Both an empty id and "0" mean no group activity, so the row is created only for a real
        // id such as "12"; the bargain check below follows the same rule.
        if (group.length() > 0 && !"0".equals(group)) {
            info.collageLineItem = new CollageLineItem();
            info.collageLineItem.id = group;
            info.collageLineItem.state = o.optString("group_state");
        }
        String cut = o.optString("cut_activity_id");
        if (cut.length() > 0 && !"0".equals(cut)) {
            info.cutLineItem = new CutLineItem();
            info.cutLineItem.id = cut;
            info.cutLineItem.state = o.optString("cut_state");
        }
        // The points row is skipped for an empty or "0" integral; its shop fields are filled only
        // when store_list exists and otherwise stay unset.
        String integral = o.optString("integral");
        if (integral.length() > 0 && !"0".equals(integral)) {
            info.jfItem = new OrderDetailsJfItem();
            info.jfItem.jf = integral;
            if (store != null) {
                info.jfItem.shop_id = store.optString("store_id");
                info.jfItem.shop_title = store.optString("store_name");
                info.jfItem.phone = store.optString("phone");
            }
        }

        OrderDetailsMoneyItem money = new OrderDetailsMoneyItem();
        money.goodMoney = o.optString("goods_price", "0");
        money.specialmoney = o.optString("special_price", "0");
        money.money = o.optString("vip_price", "0");
        money.fright = o.optString("subtotal_freight_price", "0");
        money.coupon = o.optString("coupon_price", "0");
        money.pocket = o.optString("packet_price", "0");
        // discount_price is kept twice: as the raw string on info and as a float here, where a
        // missing value becomes 0.0.
        money.discount_price = (float) o.optDouble("discount_price", 0);
        money.order_type = o.optString("order_type");
        info.moneyItem = money;

        OrderExpressItem express = new OrderExpressItem();
        express.orderTime = title.create_time;
        express.orderNumber = info.order_attach_number;
        // This is the order's own message field from result, not the top-level response message
        // stored in info.message.
        express.message = o.optString("message");
        info.orderExpressItem = express;
        return info;
    }
}
