/*
 * Turns the cart checkout confirmation response into one OrderInfo, or null when the response code
 * is not 0. After an Address and a ShopPayTypeItem, each store in result adds a shop row, one row
 * per goods entry, and a bottom row with its chosen paytype, freight and pickup points. It adds up
 * the goods totals and freights across stores, and sets the address paytype to "2" only when every
 * store resolved to self-pickup. A final OrderPublicItem carries those sums together with the red
 * packets, the coupons (preselected from select_coupon), the cart id and the summed per-item
 * discounts.
 */
package com.lc.shwhisky.conn;

import android.util.Log;

import com.lc.shwhisky.entity.Address;
import com.lc.shwhisky.entity.SelfLiftingItem;
import com.lc.shwhisky.recycler.item.GoodCouponItem;
import com.lc.shwhisky.recycler.item.OrderBottomItem;
import com.lc.shwhisky.recycler.item.OrderGoodItem;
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
 * 购物车下单
 */

@HttpInlet("cart/confirm_order")
public class ConfirmOrderCarPost extends BaseAsyPostForm<OrderInfo> {

    /**
     * cart_id is read back in parser only to be copied into the public row's id_set.
     */
    public String cart_id;
    public String member_address_id = "";

    public ConfirmOrderCarPost(AsyCallBack<OrderInfo> callBack) {
        super(callBack);
    }

    @Override
    protected OrderInfo parser(JSONObject t) throws Exception {

        super.parser(t);
        OrderInfo orderInfo = new OrderInfo();

        // The message goes into both TOAST and orderInfo.message before the code check, so it is
        // set even for a response that returns null.
        TOAST = orderInfo.message = t.optString("message");
        orderInfo.code = t.optInt("code");
        orderInfo.phone = t.optString("phone");
        if (orderInfo.code == 0) {
            JSONObject jsonObject1 = t.optJSONObject("address");
            //地址的对象
            Address address = new Address();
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
            orderInfo.list.add(address);
            ShopPayTypeItem shopPayTypeItem = new ShopPayTypeItem();
            orderInfo.list.add(orderInfo.shopPayTypeItem = shopPayTypeItem);
            JSONArray jsonArray = t.optJSONArray("result");

            // goodTotal adds up the total_price of stores that have goods. frightTotal adds up
            // each store's freight for the paytype chosen for that store.
            float goodTotal = 0, frightTotal = 0;
            if (jsonArray != null) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.optJSONObject(i);
//            商家的对象
                    OrderShopItem orderShopItem = new OrderShopItem();
                    // wholesaler is read from the top-level response, so every store row gets the
                    // same value.
                    orderShopItem.wholesaler = t.optString("wholesaler");
                    orderShopItem.shop_id = jsonObject.optString("store_id");
                    orderShopItem.shop_id = jsonObject.optString("store_id");
                    // isFirst is true only on the first store row.
                    orderShopItem.isFirst = i == 0;
                    orderShopItem.type = "1";
                    orderShopItem.logo = jsonObject.optString("logo");
                    JSONObject freight = jsonObject.optJSONObject("freight");
                    //1 支持  0不支持
                    if (!freight.optString("is_pay_delivery").equals("1") || !freight.optString("city_freight_sup").equals("1")) {
                        orderShopItem.type = "1";
                    } else {
                        if (freight.optString("is_pay_delivery").equals("1") && freight.optString("city_freight_sup").equals("1")) {
                            orderShopItem.type = "3";
                        }
                    }

                    orderInfo.list.add(orderShopItem);
                    // Each goods entry becomes an OrderGoodItem linked to its store and placed
                    // right after that store's row. A store joins shopPayTypeItem.list only when
                    // it has at least one goods entry.
                    JSONArray jsonArray1 = jsonObject.optJSONArray("list");
                    if (jsonArray1 != null && jsonArray1.length() > 0) {
                        for (int i1 = 0; i1 < jsonArray1.length(); i1++) {
                            OrderGoodItem orderGoodItem = new OrderGoodItem(orderShopItem);
                            JSONObject jsonObject1Object = jsonArray1.optJSONObject(i1);
                            orderGoodItem.goods_id = jsonObject1Object.optString("goods_id");
                            orderGoodItem.title = jsonObject1Object.optString("goods_name");
                            orderGoodItem.thumb_img = jsonObject1Object.optString("file");
                            orderGoodItem.attr = jsonObject1Object.optString("attr");
                            orderGoodItem.goods_attr = jsonObject1Object.optString("goods_attr");
                            orderGoodItem.number = jsonObject1Object.optInt("number");
                            orderGoodItem.original_price = jsonObject1Object.optString("original_price");
                            orderGoodItem.promotion_price = jsonObject1Object.optString("promotion_price");
                            orderGoodItem.is_promotion = jsonObject1Object.optString("is_promotion");
                            orderGoodItem.isCar = false;
                            // price and discount_price must be numeric text, or Float.valueOf
                            // throws.
                            orderGoodItem.price = Float.valueOf(jsonObject1Object.optString("price"));
                            orderGoodItem.discount_price = Float.valueOf(jsonObject1Object.optString("discount_price"));
                            orderInfo.list.add(orderGoodItem);
                        }
                        shopPayTypeItem.list.add(orderShopItem);
                    }
//            底部商家的对象
                    OrderBottomItem orderBottomItem = new OrderBottomItem(orderShopItem);
                    orderBottomItem.invoice.address_province = address.province;
                    orderBottomItem.invoice.address_city = address.city;
                    orderBottomItem.invoice.address_area = address.area;
                    orderBottomItem.invoice.address_street = address.street;
                    orderBottomItem.invoice.address_details = address.address;
                    // total_price must be numeric for every store, even one with no goods.
                    orderBottomItem.total = Float.valueOf(jsonObject.optString("total_price"));

                    JSONArray jsonArray2 = jsonObject.optJSONArray("list");
                    if (jsonArray2 != null && jsonArray2.length() > 0) {
                        for (int ii = 0; ii < jsonArray2.length(); ii++) {
                            JSONObject json = jsonArray2.optJSONObject(ii);
                        }
                        orderBottomItem.total = Float.valueOf(jsonObject.optString("total_price"));
                        // Only stores with goods add to goodTotal. For example, totals "100" and
                        // "50.5" give 150.5.
                        goodTotal += orderBottomItem.total;
                    }
                    JSONObject freight2 = jsonObject.optJSONObject("freight");
                    if (freight2 != null) {
                        orderBottomItem.is_city = freight2.optString("city_freight_sup").equals("1");
                        orderBottomItem.is_shop = freight2.optString("take_freight_sup").equals("1");
                        orderBottomItem.is_express = freight2.optString("express_freight_sup").equals("1");
                        orderBottomItem.city_freight_msg = freight2.optString("city_freight_msg");
                    }
                    // The paytype preference order matches the buy-now parser: type "1" tries
                    // express, city, pickup; type "2" tries city, express, pickup; type "3" tries
                    // pickup, express, city. If nothing fits, the paytype is "0".
                    orderBottomItem.default_express_type = freight.optString("default_express_type");
                    if (orderBottomItem.default_express_type.equals("1")) {
                        orderBottomItem.paytype = orderBottomItem.is_express ? "3" : orderBottomItem.is_city ? "1" : orderBottomItem.is_shop ? "2" : "0";
                    } else if (orderBottomItem.default_express_type.equals("2")) {
                        orderBottomItem.paytype = orderBottomItem.is_city ? "1" : orderBottomItem.is_express ? "3" : orderBottomItem.is_shop ? "2" : "0";
                    } else if (orderBottomItem.default_express_type.equals("3")) {
                        orderBottomItem.paytype = orderBottomItem.is_shop ? "2" : orderBottomItem.is_express ? "3" : orderBottomItem.is_city ? "1" : "0";
                    }
                    orderBottomItem.count = jsonObject.optInt("total_number");
                    Log.e("怎么数据不对呢: ", "orderBottomItem.total" + orderBottomItem.total + "orderBottomItem.count" + orderBottomItem.count);
                    if (freight2 != null) {
                        orderBottomItem.express_freight_price = freight2.optString("express_freight_price");
                        orderBottomItem.store_id = orderShopItem.shop_id;
                        orderBottomItem.city_freight_price = freight2.optString("city_freight_price");
                        // Freight adds up across stores: express price for paytype "3", city price
                        // for "1". For example, 10 express plus 6 city gives 16.0.
                        if (orderBottomItem.paytype.equals("3")) {
                            frightTotal += Float.valueOf(orderBottomItem.express_freight_price);
                        } else if (orderBottomItem.paytype.equals("1")) {
                            frightTotal += Float.valueOf(orderBottomItem.city_freight_price);
                        }
                        Log.e("parser: ", "frightTotal:" + frightTotal);

                        JSONArray jsonArray2a = freight2.optJSONArray("take_freight_list");
                        if (jsonArray2a != null) {
                            for (int j = 0; j < jsonArray2a.length(); j++) {
                                JSONObject jsonObject1Object = jsonArray2a.optJSONObject(j);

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
                        // is_shop is set again from whether any pickup point was parsed. This
                        // happens after the paytype was chosen from take_freight_sup.
                        orderBottomItem.is_shop = orderBottomItem.list.size() != 0;

                    }
                    orderInfo.list.add(orderBottomItem);
                    // The bottom row is also kept in orderBottomItems so the paytype check below
                    // can go through every store.
                    orderInfo.orderBottomItems.add(orderBottomItem);
                }
                // address.payType stays "2" only when every store's paytype is "2"; one store with
                // another paytype clears it to "". With an empty result array it stays "2", and
                // with no result array it is not set here.
                address.payType = "2";
                for (int i = 0; i < orderInfo.orderBottomItems.size(); i++) {
                    if (orderInfo.orderBottomItems.get(i).paytype.equals("2") == false) {
                        address.payType = "";
                        break;
                    }
                }
            }
            //底部对象
            OrderPublicItem orderPublicItem = new OrderPublicItem();
            orderPublicItem.total = goodTotal;
            // coupon_price is parsed for every cart order and must be numeric text.
            orderPublicItem.coupon = Float.valueOf(t.optString("coupon_price"));
            orderPublicItem.fright = frightTotal;
            Log.e("parser: ", "orderPublicItem.fright" + orderPublicItem.fright);

            // Red packets are handled as in buy-now: the first one is preselected and supplies the
            // default amount and id.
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
            JSONArray selectArray = t.optJSONArray("select_coupon");
            if (jsonArray1 != null && jsonArray1.length() > 0) {
                for (int i = 0; i < jsonArray1.length(); i++) {
                    GoodCouponItem goodCouponItem = new GoodCouponItem();
                    GoodCouponItem.Coupon coupon = goodCouponItem.new Coupon();
                    JSONObject coupon2 = jsonArray1.optJSONObject(i);
                    coupon.coupon_id = coupon2.optString("member_coupon_id");
                    coupon.title = coupon2.optString("title");
                    coupon.state = coupon2.optString("state");
                    coupon.actual_price = coupon2.optString("actual_price");
                    coupon.start_time = coupon2.optString("start_time");
                    coupon.end_time = coupon2.optString("end_time");
                    coupon.full_subtraction_price = coupon2.optString("full_subtraction_price");
                    // A coupon starts unselected and becomes preselected when its member_coupon_id
                    // matches any entry in select_coupon. With no select_coupon array, none are
                    // preselected.
                    coupon.isChoose = false;
                    for (int selectIndex = 0; selectArray != null && selectIndex < selectArray.length(); selectIndex++) {
                        JSONObject obj = selectArray.optJSONObject(selectIndex);
                        if (obj.optString("member_coupon_id").equals(coupon.coupon_id)) {
                            coupon.isChoose = true;
                        }
                    }
                    // Store coupons also go into orderInfo.couponList, and every coupon goes into
                    // orderPublicItem.couponList. The two id strings are comma-joined and then
                    // lose their trailing comma.
                    if (coupon.state.equals("store")) {
                        orderPublicItem.shopCouponId += coupon.coupon_id + ",";
                        coupon.store_id = coupon2.optString("store_id");
                        orderInfo.couponList.add(coupon);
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
            orderPublicItem.id_set = cart_id;
            // This second pass over result adds discount_price times number for every goods entry
            // in every store onto orderPublicItem.discount_price. For example, 1.5×2 plus 3×1 adds
            // 6.0.
            for (int i = 0; jsonArray != null && i < jsonArray.length(); i++) {
                JSONArray goodsArray = jsonArray.optJSONObject(i).optJSONArray("list");
                for (int i1 = 0; goodsArray != null && i1 < goodsArray.length(); i1++) {
                    JSONObject jsonObject = goodsArray.optJSONObject(i1);

                    Float f = Float.valueOf(jsonObject.optString("discount_price")) * jsonObject.optInt("number");
                    orderPublicItem.discount_price += f;
                }
            }
            // The public row is appended last and also stored as orderInfo.orderItem.
            orderInfo.list.add(orderInfo.orderItem = orderPublicItem);
        } else {
            return null;
        }
        return orderInfo;
    }
}
