/*
 * Edits an order's saved invoice, named by invoice_id. It carries the invoice header fields: type,
 * rise, taxpayer number, bank and account. It also carries a consignee with an address split into
 * province, city, area, street and details. The response is mapped onto BaseModle, and TOAST is
 * not set.
 */
package com.lc.shwhisky.conn;

import com.lc.shwhisky.entity.BaseModle;
import com.lc.shwhisky.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

//修改发票信息
@HttpInlet("invoice/edit")
public class EditOrderInvoice extends BaseAsyPostForm<BaseModle> {

    public String invoice_id;
    public String invoice_type;
    public String rise;
    public String rise_name;
    public String taxer_number;
    /**
     * person_mail is sent alongside the header fields and the postal consignee fields below.
     */
    public String person_mail;
    public String address;
    public String phone;
    public String bank;
    public String account;
    public String detail_type;
    public String consignee_name;
    public String consignee_phone;
    /**
     * The address is sent in parts; the caller fills each part itself.
     */
    public String address_province;
    public String address_city;
    public String address_area;
    public String address_street;
    public String address_details;

    public EditOrderInvoice(AsyCallBack<BaseModle> back) {
        super(back);
    }

    @Override
    protected BaseModle parser(JSONObject t) throws Exception {
        super.parser(t);
        return JsonUtil.parseJsonToBean(t.toString(), BaseModle.class);
    }
}
