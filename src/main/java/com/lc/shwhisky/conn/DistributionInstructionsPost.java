/*
 * Loads how one goods can be delivered from its store: by express, by city delivery or by pickup
 * at a store point, each with its freight. The parser fills DistributionInsInfo from result,
 * builds a SelfLiftingItem for each pickup point and one postage-tier item each for city and
 * express delivery, and adds the member's address when one is returned. A failed code yields null
 * instead of an object.
 */
package com.lc.shwhisky.conn;

import com.lc.shwhisky.entity.Address;
import com.lc.shwhisky.entity.SelfLiftingItem;
import com.lc.shwhisky.recycler.item.DistributionInsInfo;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

//商品配送方式说明：快递、同城配送、到店自提及运费（按当前位置）
@HttpInlet("goods/shipping_instructions")
public class DistributionInstructionsPost extends BaseAsyPostForm<DistributionInsInfo> {

    /**
     * Unlike most requests here, these fields start as null, not "", so a caller must set each one
     * it needs.
     */
    public String store_id;
    public String goods_id;
    public String goods_price;
    /**
     * Location and region of the member, which the freight is worked out from.
     */
    public String lat;
    public String lng;
    public String province;
    public String city;
    public String area;

    public DistributionInstructionsPost(AsyCallBack<DistributionInsInfo> back) {
        super(back);
    }

    /**
     * Returns null on a non-zero code, so the callers' onFail shows the message. The pickup points
     * use the take_freight_list layout of cart/confirm_order.
     */
    @Override
    protected DistributionInsInfo parser(JSONObject t) throws Exception {
        super.parser(t);
        // This check comes before the message is read, so on failure neither info.message nor
        // TOAST is set here.
        if (t.optInt("code") != 0) {
            return null;
        }
        DistributionInsInfo info = new DistributionInsInfo();
        info.message = t.optString("message");
        JSONObject o = t.optJSONObject("result");
        if (o == null) {
            // A success with no result still returns an object, holding only the message; every
            // other field keeps its default.
            return info;
        }
        info.store_id = o.optString("store_id");
        info.goods_id = o.optString("goods_id");
        // A missing or null quantity reads as "1", and the freight prices below as "0.00", so
        // these always show a value; other missing keys read as "".
        info.quantity = o.optString("quantity", "1");
        info.goods_weight = o.optString("goods_weight");
        info.single_price = o.optString("single_price");
        info.freight_id = o.optString("freight_id");
        // is_express, is_city and is_shop say which of the three delivery modes are open for this
        // goods.
        info.is_express = o.optString("is_express");
        info.is_city = o.optString("is_city");
        info.is_shop = o.optString("is_shop");
        info.express_freight_sup = o.optString("express_freight_sup");
        info.city_freight_sup = o.optString("city_freight_sup");
        info.take_freight_sup = o.optString("take_freight_sup");
        info.express_freight_price = o.optString("express_freight_price", "0.00");
        info.city_freight_price = o.optString("city_freight_price", "0.00");
        info.city_explain = o.optString("city_explain");
        info.store_city_id = o.optString("store_city_id");
        JSONArray take = o.optJSONArray("take_freight_list");
        if (take != null) {
            for (int i = 0; i < take.length(); i++) {
                JSONObject j = take.optJSONObject(i);
                SelfLiftingItem item = new SelfLiftingItem();
                // The server's keys are renamed onto SelfLiftingItem: take_id to id, take_name to
                // anme, contacts_phone to phone, start_hours and end_hours to start_time and
                // end_time.
                item.id = j.optString("take_id");
                item.store_id = j.optString("store_id");
                item.anme = j.optString("take_name");
                item.contacts_name = j.optString("contacts_name");
                item.phone = j.optString("contacts_phone");
                item.start_time = j.optString("start_hours");
                item.end_time = j.optString("end_hours");
                item.week = j.optString("week");
                item.province = j.optString("province");
                item.city = j.optString("city");
                item.area = j.optString("area");
                item.address = j.optString("address");
                // A missing or non-numeric coordinate becomes 0, the same as a point at 0,0.
                item.lat = j.optDouble("lat", 0);
                item.lng = j.optDouble("lng", 0);
                item.distance = j.optString("distance");
                info.list.add(item);
            }
        }
        // City postage tiers and express postage tiers below have the same three keys but go into
        // separate lists, one per delivery mode.
        JSONArray city = o.optJSONArray("city_postage");
        if (city != null) {
            for (int i = 0; i < city.length(); i++) {
                JSONObject j = city.optJSONObject(i);
                DistributionInsInfo.CityPostItem item = new DistributionInsInfo.CityPostItem();
                item.discount = j.optString("discount");
                item.postage = j.optString("postage");
                item.discount_postage_rules = j.optString("discount_postage_rules");
                info.cityPostItemList.add(item);
            }
        }
        JSONArray express = o.optJSONArray("express_postage");
        if (express != null) {
            for (int i = 0; i < express.length(); i++) {
                JSONObject j = express.optJSONObject(i);
                DistributionInsInfo.ExpressPostItem item = new DistributionInsInfo.ExpressPostItem();
                item.discount = j.optString("discount");
                item.postage = j.optString("postage");
                item.discount_postage_rules = j.optString("discount_postage_rules");
                info.expressPostItemList.add(item);
            }
        }
        JSONObject a = o.optJSONObject("address");
        // Unlike ExchangePost.address, an empty {} here still produces an Address, with "" strings
        // and 0 coordinates. A null address means only that the key was absent.
        if (a != null) {
            Address address = new Address();
            address.member_address_id = a.optString("member_address_id");
            address.name = a.optString("name");
            address.phone = a.optString("phone");
            address.province = a.optString("province");
            address.city = a.optString("city");
            address.area = a.optString("area");
            address.street = a.optString("street");
            address.address = a.optString("address");
            address.lat = a.optDouble("lat", 0);
            address.lng = a.optDouble("lng", 0);
            info.address = address;
        }
        return info;
    }
}
