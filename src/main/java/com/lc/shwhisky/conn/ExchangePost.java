/*
 * Loads the pre-order data for exchanging a points goods; the only data kept is the delivery
 * address. The parser hands result's address to the shared static helper address. That helper
 * returns null for a missing or empty object, so callers need one null check before asking the
 * member to add an address.
 */
package com.lc.shwhisky.conn;

import com.lc.shwhisky.entity.Address;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Pre-order of a points goods: the delivery address (null when the member has none).
 */
@HttpInlet("integral/preOrder")
public class ExchangePost extends BaseAsyPostForm<ExchangePost.Info> {

    public ExchangePost(AsyCallBack<Info> back) {
        super(back);
    }

    public static class Info {
        public int code;
        public String message;
        public Address address;
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        TOAST = info.message = t.optString("message");
        info.code = t.optInt("code");
        JSONObject result = t.optJSONObject("result");
        // A missing result passes null to the helper, giving a null address as well.
        info.address = address(result == null ? null : result.optJSONObject("address"));
        return info;
    }

    /**
     * An ADDR object as Address, or null when there is none.
     */
    static Address address(JSONObject one) {
        // An empty {} also yields null. For example, {"address":{}} gives null, while
        // {"address":{"name":"x"}} gives an Address with name "x", "" for the other strings and 0
        // for lat and lng.
        if (one == null || one.length() == 0)
            return null;
        Address address = new Address();
        address.member_address_id = one.optString("member_address_id");
        address.name = one.optString("name");
        address.phone = one.optString("phone");
        address.province = one.optString("province");
        address.city = one.optString("city");
        address.area = one.optString("area");
        address.street = one.optString("street");
        address.address = one.optString("address");
        // A missing or non-numeric coordinate becomes 0.
        address.lat = one.optDouble("lat", 0);
        address.lng = one.optDouble("lng", 0);
        return address;
    }
}
