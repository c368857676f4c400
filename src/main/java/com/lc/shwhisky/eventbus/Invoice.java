/*
 * Extends the helper library's Item with invoice data kept as public string fields, plus one
 * boolean selection flag; nothing here validates or converts the values.
 */
package com.lc.shwhisky.eventbus;

import com.zcx.helper.adapter.Item;

public class Invoice extends Item {
    public String order_attach_id = "";
    /**
     * Starts null, as does order_attach_number, unlike the empty-string fields around them, so
     * check for null before use.
     */
    public String invoice_id;
    public String rise_name = "";
    /**
     * Starts as "1" rather than empty; choose_invoice_type likewise starts as "0", and
     * suppost_invoice_type, detail_type and status as "1".
     */
    public String rise_type = "1";
    public String choose_invoice_type = "0";
    public String invoice_attach_id = "";
    public String suppost_invoice_type = "1";
    public String invoice_code = "";
    public String invoice_number = "";
    public String order_attach_number;
    public String amount = "";
    public String create_time = "";
    public String bill_time = "";
    public String detail_type = "1";
    public String status = "1";
    public String address_details = "";
    public String store_name = "";
    public String store_id = "";
    public String invoiceContent = "";
    public String person_mobile = "";
    public String person_mail = "";
    public String company = "";
    public String identification = "";
    public String invoice_address = "";
    public String invoice_phone = "";
    public String bank = "";
    public String account = "";
    public String invoice_attr = "";
    public String address_province = "";
    public String address_city = "";
    public String address_area = "";
    public String address_street = "";
    /**
     * From here down, the string fields have no initializer and stay null until set.
     */
    public String download_links;

    public String invoice_open_type;

    public String is_added_value_tax;

    public boolean isChoose;

    public String express_value;

    public String express_number;

    public String consignee_name;

    public String billing_type;
}
