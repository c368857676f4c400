/*
 * Deletes the member's saved address member_address_id through a multipart form and maps the whole
 * reply onto Info, leaving callers to check its code before treating the address as gone.
 */
package com.lc.shwhisky.conn;

import com.lc.shwhisky.entity.Info;
import com.lc.shwhisky.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

//删除收货地址
@HttpInlet("address/destroy")
public class DeleteAddressPost extends BaseAsyPostForm<Info> {

    public String member_address_id;

    public DeleteAddressPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        return JsonUtil.parseJsonToBean(t.toString(), Info.class);
    }
}
