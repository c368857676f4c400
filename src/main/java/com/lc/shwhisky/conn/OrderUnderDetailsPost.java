/*
 * Loads the details of one offline order and splits the result object into three display parts.
 * These are the store header (OrderShopItem), the amounts (InstructionsOrderMoneyItem), and the
 * order time, number and message (OrderExpressItem). code and message are copied first, so a
 * caller can check code before reading the parts.
 */
package com.lc.shwhisky.conn;

import com.lc.shwhisky.entity.UnderOrderInfo;
import com.lc.shwhisky.recycler.item.InstructionsOrderMoneyItem;
import com.lc.shwhisky.recycler.item.OrderExpressItem;
import com.lc.shwhisky.recycler.item.OrderGoodItem;
import com.lc.shwhisky.recycler.item.OrderShopItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

//线下订单详情
@HttpInlet("order/orderUnderLineDetails")
public class OrderUnderDetailsPost extends BaseAsyPostForm<UnderOrderInfo> {

    public String order_attach_id;

    public OrderUnderDetailsPost(AsyCallBack<UnderOrderInfo> back) {
        super(back);
    }

    /**
     * Rows: the store with its goods (order_goods_list), the amounts and the order number.
     */
    @Override
    protected UnderOrderInfo parser(JSONObject t) throws Exception {
        super.parser(t);
        UnderOrderInfo info = new UnderOrderInfo();
        info.code = t.optInt("code");
        info.message = t.optString("message");
        JSONObject o = t.optJSONObject("result");
        // A non-zero code or a missing result returns early with only code and message filled in;
        // none of the three item fields is assigned in that case.
        if (info.code != 0 || o == null) {
            return info;
        }
        // The store header is filled before the goods loop because each OrderGoodItem is
        // constructed with it.
        OrderShopItem shop = new OrderShopItem();
        shop.shop_id = o.optString("store_id");
        shop.shopname = o.optString("store_name");
        shop.logo = o.optString("logo");
        shop.phone = o.optString("phone");
        JSONArray goods = o.optJSONArray("order_goods_list");
        if (goods != null) {
            for (int i = 0; i < goods.length(); i++) {
                JSONObject g = goods.optJSONObject(i);
                OrderGoodItem item = new OrderGoodItem(shop);
                item.goods_id = g.optString("goods_id");
                item.title = g.optString("goods_name");
                item.thumb_img = g.optString("file");
                item.attr = g.optString("attr");
                // number mirrors goodsnum, the ordered quantity read from quantity.
                item.goodsnum = g.optInt("quantity");
                item.number = item.goodsnum;
                // optDouble falls back to 0 when single_price is missing or not numeric, and the
                // cast to float keeps only about seven significant digits.
                item.single_price = (float) g.optDouble("single_price", 0);
                // Every goods item carries the store id read above, so all of them point at the
                // same store.
                item.store_id = shop.shop_id;
            }
        }
        info.orderShopItem = shop;

        InstructionsOrderMoneyItem money = new InstructionsOrderMoneyItem();
        // The amounts stay strings that default to "0" when absent, while payMoney is parsed from
        // total_price to a float with 0 as the fallback.
        money.goodmoney = o.optString("goods_price", "0");
        money.couponmoney = o.optString("coupon_price", "0");
        money.pocketmoney = o.optString("packet_price", "0");
        money.jf = o.optString("integral", "0");
        money.payMoney = (float) o.optDouble("total_price", 0);
        info.moneyItem = money;

        OrderExpressItem express = new OrderExpressItem();
        express.orderTime = o.optString("create_time");
        express.orderNumber = o.optString("order_attach_number");
        express.message = o.optString("message");
        info.orderExpressItem = express;
        return info;
    }
}
