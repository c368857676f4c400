/*
 * Posts an edited or new delivery address and maps the whole reply onto the shared Info entity.
 */
package com.lc.shwhisky.conn;

import com.lc.shwhisky.entity.Info;
import com.lc.shwhisky.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

//保存收货地址 无member_address_id时新建
@HttpInlet("address/update")
public class UpdataAddressPost extends BaseAsyPostForm<Info> {

    public String member_address_id;
    public String name;
    public String phone;
    public String province;
    public String city;
    public String area;
    public String street;
    public String location_address;
    public String address;
    public String is_default;
    /**
     * Latitude and longitude are kept as strings here, unlike the doubles of Address.
     */
    public String lat;
    public String lng;

    public UpdataAddressPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        // The full response text, not a sub-object, goes to JsonUtil.
        return JsonUtil.parseJsonToBean(t.toString(), Info.class);
    }
}
