/*
 * Turns the buy-now order confirmation response into one OrderInfo, or null when the response code
 * is not 0. The parser builds, in this order, an Address, a ShopPayTypeItem, one OrderShopItem,
 * one OrderBottomItem and one OrderPublicItem, and appends each to orderInfo.list. The shop row
 * derives its delivery type from the first freight entry. The bottom row then picks a paytype from
 * the store's default express type and the supported delivery modes, and that choice decides the
 * freight charge. The public row gathers the discount, the red packets and the coupons, but only
 * for order types "1" and "6".
 */
package com.lc.shwhisky.conn;

import com.lc.shwhisky.entity.Address;
import com.lc.shwhisky.entity.SelfLiftingItem;
import com.lc.shwhisky.recycler.item.GoodCouponItem;
import com.lc.shwhisky.recycler.item.OrderBottomItem;
import com.lc.shwhisky.recycler.item.OrderInfo;
import com.lc.shwhisky.recycler.item.OrderPublicItem;
import com.lc.shwhisky.recycler.item.OrderShopItem;
import com.lc.shwhisky.recycler.item.RedPocketItem;
import com.lc.shwhisky.recycler.item.ShopPayTypeItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 立即购买
 */

@HttpInlet("cart/common_confirm_order")
public class ConfirmOrderBuyNowPost extends BaseAsyPostForm<OrderInfo> {

    /**
     * These public fields are the buy-now inputs. Of them, parser reads only number and order_type
     * again, so both must hold their final values before the response is parsed.
     */
    public String store_id = "";
    public String price = "";
    public String number = "";
    public String goods_id = "";
    public String member_address_id = "";
    public String products_id = "";
    /**
     * The default "1" is one of the two order types ("1" and "6") for which parser reads the
     * discount, the red packets and the coupons.
     */
    public String order_type = "1";

    public ConfirmOrderBuyNowPost(AsyCallBack<OrderInfo> callBack) {
        super(callBack);
    }

    @Override
    protected OrderInfo parser(JSONObject t) throws Exception {

        super.parser(t);
        OrderInfo orderInfo = new OrderInfo();
        // The chained assignment copies the server message into both TOAST and orderInfo.message.
        // This runs before the code check, so TOAST is set even when parser returns null.
        TOAST = orderInfo.message = t.optString("message");
        orderInfo.code = t.optInt("code");
        orderInfo.wholesaler = t.optString("wholesaler");
        orderInfo.phone = t.optString("phone");
        // Only code 0 builds the order rows; any other code returns null.
        if (orderInfo.code == 0) {
            JSONObject jsonObject1 = t.optJSONObject("address");
            //地址的对象
            Address address = new Address();
            // When there is no address object, an Address with its default field values is still
            // added. The invoice fields further down copy those values.
            if (jsonObject1 != null) {
                address.member_address_id = jsonObject1.optString("member_address_id");
                address.name = jsonObject1.optString("name");
                address.phone = jsonObject1.optString("phone");
                address.province = jsonObject1.optString("province");
                address.city = jsonObject1.optString("city");
                address.area = jsonObject1.optString("area");
                address.street = jsonObject1.optString("street");
                address.address = jsonObject1.optString("address");
                address.lat = jsonObject1.optDouble("lat");
                address.lng = jsonObject1.optDouble("lng");
            }
            // The pay type item is added to orderInfo.list and also kept as
            // orderInfo.shopPayTypeItem. The shop row is placed inside its own list as well as in
            // orderInfo.list.
            orderInfo.list.add(address);
            ShopPayTypeItem shopPayTypeItem = new ShopPayTypeItem();
            shopPayTypeItem.wholesaler = orderInfo.wholesaler;
            orderInfo.list.add(orderInfo.shopPayTypeItem = shopPayTypeItem);
            JSONObject jsonObject = t.optJSONObject("result");
//            商家的对象
            OrderShopItem orderShopItem = new OrderShopItem();
            orderShopItem.wholesaler = orderInfo.wholesaler;
            shopPayTypeItem.list.add(orderShopItem);
            orderShopItem.is_add_value_tax = jsonObject.optString("is_add_value_tax");
            orderShopItem.shop_id = jsonObject.optString("store_id");
            orderShopItem.default_price = jsonObject.optString("default_price");
            orderShopItem.promotion_price = jsonObject.optString("promotion_price");
            orderShopItem.is_promotion = jsonObject.optString("is_promotion");
            orderShopItem.shopname = jsonObject.optString("store_name");
            orderInfo.products_id = jsonObject.optString("products_id");
            orderShopItem.products_id = jsonObject.optString("products_id");
            //1 支持  0不支持
            orderShopItem.is_pay_delivery = jsonObject.optString("is_pay_delivery").equals("0") ? "0" : "1";
            orderShopItem.logo = jsonObject.optString("logo");

            JSONArray jsonArray = t.optJSONArray("freight");
            // Only the first freight entry is read. With no freight array, the three is_* flags
            // keep whatever OrderShopItem starts with.
            if (jsonArray != null && jsonArray.length() > 0) {
                JSONObject freight = jsonArray.optJSONObject(0);
                orderShopItem.is_city = freight.optString("city_freight_sup").equals("1");
                orderShopItem.is_shop = freight.optString("take_freight_sup").equals("1");
                orderShopItem.is_express = freight.optString("express_freight_sup").equals("1");
            }

            // Type "1" is chosen when cash on delivery is off or city delivery is unsupported;
            // otherwise the type is "3". For example, is_pay_delivery "1" with city_freight_sup
            // "1" gives "3", while "1" with "0" gives "1".
            if (orderShopItem.is_pay_delivery.equals("0") || !orderShopItem.is_city) {
                orderShopItem.type = "1";
            } else {
                if (orderShopItem.is_pay_delivery.equals("1") || orderShopItem.is_city) {
                    orderShopItem.type = "3";
                }
            }
            orderInfo.list.add(orderShopItem);
//            底部商家的对象
            OrderBottomItem orderBottomItem = new OrderBottomItem(orderShopItem);
            orderBottomItem.invoice.address_province = address.province;
            orderBottomItem.invoice.address_city = address.city;
            orderBottomItem.invoice.address_area = address.area;
            orderBottomItem.invoice.address_street = address.street;
            orderBottomItem.invoice.address_details = address.address;
            orderBottomItem.is_added_value_tax = orderShopItem.is_add_value_tax;
            orderBottomItem.store_id = orderShopItem.shop_id;

            //运费信息
            orderBottomItem.is_city = orderShopItem.is_city;
            orderBottomItem.is_shop = orderShopItem.is_shop;
            orderBottomItem.is_express = orderShopItem.is_express;
            float freight_price = 0.0f;
            // This is the same first freight entry already read for the shop row's flags.
            JSONObject freight = jsonArray != null ? jsonArray.optJSONObject(0) : null;
            if (freight != null) {
                orderBottomItem.city_freight_msg = freight.optString("city_freight_msg");
                orderBottomItem.default_express_type = freight.optString("default_express_type");

                // The paytype codes are "3" express, "1" city delivery, "2" self-pickup and "0"
                // none. default_express_type "1" tries express, then city, then pickup; "2" tries
                // city, express, pickup; "3" tries pickup, express, city. For example, type "2"
                // with only express and pickup supported gives "3". Each branch also copies the
                // result into address.payType.
                if (orderBottomItem.default_express_type.equals("1")) {
                    if (orderBottomItem.is_express) {
                        //快递
                        orderBottomItem.paytype = "3";
                    } else if (orderBottomItem.is_city) {
                        //同城
                        orderBottomItem.paytype = "1";
                    } else if (orderBottomItem.is_shop) {
                        //自提
                        orderBottomItem.paytype = "2";
                    } else {
                        orderBottomItem.paytype = "0";
                    }
                    address.payType = orderBottomItem.paytype;
                } else if (orderBottomItem.default_express_type.equals("2")) {
                    if (orderBottomItem.is_city) {
                        orderBottomItem.paytype = "1";
                    } else if (orderBottomItem.is_express) {
                        orderBottomItem.paytype = "3";
                    } else if (orderBottomItem.is_shop) {
                        //自提
                        orderBottomItem.paytype = "2";
                    } else {
                        orderBottomItem.paytype = "0";
                    }
                    address.payType = orderBottomItem.paytype;
                } else if (orderBottomItem.default_express_type.equals("3")) {
                    if (orderBottomItem.is_shop) {
                        orderBottomItem.paytype = "2";
                    } else if (orderBottomItem.is_express) {
                        orderBottomItem.paytype = "3";
                    } else if (orderBottomItem.is_city) {
                        orderBottomItem.paytype = "1";
                    } else {
                        orderBottomItem.paytype = "0";
                    }
                    address.payType = orderBottomItem.paytype;
                }
                orderBottomItem.goods_weight = freight.optString("goods_weight");
                orderBottomItem.express_freight_price = freight.optString("express_freight_price");
                orderBottomItem.city_freight_price = freight.optString("city_freight_price");
                // The freight follows the paytype: "3" adds the express price, "1" adds the city
                // price, and pickup or none adds nothing. For example, paytype "1" with
                // city_freight_price "8" gives 8.0. Float.valueOf throws on text that is not
                // numeric, and the exception leaves parser.
                if (orderBottomItem.paytype.equals("3")) {
                    freight_price += Float.valueOf(orderBottomItem.express_freight_price);
                } else if (orderBottomItem.paytype.equals("1")) {
                    freight_price += Float.valueOf(orderBottomItem.city_freight_price);
                }

                // Each pickup point in take_freight_list becomes a SelfLiftingItem on the bottom
                // row's list, kept in response order.
                JSONArray jsonArray2 = freight.optJSONArray("take_freight_list");
                if (jsonArray2 != null) {
                    for (int j = 0; j < jsonArray2.length(); j++) {
                        JSONObject jsonObject1Object = jsonArray2.optJSONObject(j);

                        SelfLiftingItem selfLiftingItem = new SelfLiftingItem();
                        selfLiftingItem.id = jsonObject1Object.optString("take_id");
                        selfLiftingItem.store_id = jsonObject1Object.optString("store_id");
                        selfLiftingItem.anme = jsonObject1Object.optString("take_name");
                        selfLiftingItem.contacts_name = jsonObject1Object.optString("contacts_name");
                        selfLiftingItem.phone = jsonObject1Object.optString("contacts_phone");
                        selfLiftingItem.start_time = jsonObject1Object.optString("start_hours");
                        selfLiftingItem.end_time = jsonObject1Object.optString("end_hours");
                        selfLiftingItem.week = jsonObject1Object.optString("week");
                        selfLiftingItem.address = jsonObject1Object.optString("address");
                        selfLiftingItem.province = jsonObject1Object.optString("province");
                        selfLiftingItem.city = jsonObject1Object.optString("city");
                        selfLiftingItem.area = jsonObject1Object.optString("area");
                        orderBottomItem.list.add(selfLiftingItem);
                    }
                }
            }
            orderInfo.list.add(orderBottomItem);
            //底部对象
            OrderPublicItem orderPublicItem = new OrderPublicItem();

            orderPublicItem.order_type = order_type;
            // Only order types "1" and "6" read the discount, packets and coupons. Every other
            // type goes to the else branch, which zeroes the amounts and empties the ids.
            if (order_type.equals("1") || order_type.equals("6")) {
                // The server sends a per-unit discount, which is multiplied by the requested
                // quantity. For example, "2.5" and number "4" give 10.0. Both strings must parse,
                // or an exception ends parser.
                orderPublicItem.discount_price = Float.parseFloat(t.optString("discount_price")) * Integer.parseInt(number);

                // coupon_price must be numeric text, or Float.valueOf throws.
                orderPublicItem.coupon = Float.valueOf(t.optString("coupon_price"));

                JSONArray jsonArray3 = t.optJSONArray("packet");
                if (jsonArray3 != null && jsonArray3.length() > 0) {
                    for (int i = 0; i < jsonArray3.length(); i++) {
                        RedPocketItem redPocketItem = new RedPocketItem(null);
                        JSONObject jsonObject2 = jsonArray3.optJSONObject(i);
                        redPocketItem.start_time = jsonObject2.optString("start_time");
                        redPocketItem.actual_price = jsonObject2.optString("actual_price");
                        redPocketItem.id = jsonObject2.optString("member_packet_id");
                        redPocketItem.title = jsonObject2.optString("title");
                        redPocketItem.end_time = jsonObject2.optString("end_time");
                        // The first red packet is preselected. Its amount and id become the
                        // order's default packet values, and the others are only listed.
                        redPocketItem.isChoose = i == 0;
                        if (i == 0) {
                            orderPublicItem.redpocket = Float.valueOf(redPocketItem.actual_price);
                            orderPublicItem.pocketId = redPocketItem.id;
                        }
                        orderPublicItem.pocketList.add(redPocketItem);
                    }
                } else {
                    orderPublicItem.redpocket = 0.0f;
                    orderPublicItem.pocketId = "";
                }

                JSONArray jsonArray1 = t.optJSONArray("coupon");
                if (jsonArray1 != null && jsonArray1.length() > 0) {
                    for (int i = 0; i < jsonArray1.length(); i++) {
                        GoodCouponItem goodCouponItem = new GoodCouponItem();
                        GoodCouponItem.Coupon coupon = goodCouponItem.new Coupon();
                        JSONObject coupon2 = jsonArray1.optJSONObject(i);
                        // The first coupon is preselected and the rest start unselected.
                        coupon.isChoose = i == 0;
                        coupon.coupon_id = coupon2.optString("member_coupon_id");
                        coupon.title = coupon2.optString("title");
                        coupon.actual_price = coupon2.optString("actual_price");
                        coupon.state = coupon2.optString("state");
                        coupon.start_time = coupon2.optString("start_time");
                        coupon.end_time = coupon2.optString("end_time");
                        coupon.type = coupon2.optString("type");
                        coupon.full_subtraction_price = coupon2.optString("full_subtraction_price");

                        // A coupon whose state is "store" adds its id to shopCouponId and keeps
                        // its store_id; any other coupon adds its id to couponId. The trailing
                        // comma is trimmed afterwards, so ids 7 and 9 become "7,9," and then
                        // "7,9".
                        if (coupon.state.equals("store")) {
                            orderPublicItem.shopCouponId += coupon.coupon_id + ",";
                            coupon.store_id = coupon2.optString("store_id");
                        } else {
                            orderPublicItem.couponId += coupon.coupon_id + ",";
                        }
                        orderPublicItem.couponList.add(coupon);
                    }
                    if (orderPublicItem.couponId.length() > 0) {
                        orderPublicItem.couponId = orderPublicItem.couponId.substring(0, orderPublicItem.couponId.length() - 1);
                    }
                    if (orderPublicItem.shopCouponId.length() > 0) {
                        orderPublicItem.shopCouponId = orderPublicItem.shopCouponId.substring(0, orderPublicItem.shopCouponId.length() - 1);
                    }
                }
            } else {
                orderPublicItem.coupon = orderPublicItem.redpocket = 0.0f;
                orderPublicItem.pocketId = orderPublicItem.couponId = orderPublicItem.shopCouponId = "";
            }
            // total is copied from the bottom row. This parser never sets that row's total, so it
            // holds whatever OrderBottomItem starts with. fright is the freight_price worked out
            // above.
            orderPublicItem.total = orderBottomItem.total;
            orderPublicItem.fright = freight_price;
            orderInfo.list.add(orderInfo.orderItem = orderPublicItem);
        } else {
            return null;
        }
        return orderInfo;
    }
}
