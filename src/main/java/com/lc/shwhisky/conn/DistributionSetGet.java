/*
 * Loads the settings for the distributor application form. There is one display flag and one
 * require flag for each field that DistributionBecomePost sends. The parser copies all twelve
 * flags from result, so the form can hide fields or make them mandatory before the applicant
 * submits.
 */
package com.lc.shwhisky.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Which fields the distributor application form shows (_display 1) and requires (_require 1).
 */
@HttpInlet("distribution_become/distribution_form_set")
public class DistributionSetGet extends BaseAsyPost<DistributionSetGet.Info> {

    public DistributionSetGet(AsyCallBack<Info> back) {
        super(back);
    }

    /**
     * Each pair matches one field of DistributionBecomePost: real_name, phone, sex, address,
     * id_card and wechat_no.
     */
    public static class Info {
        public int code;
        public String message;
        public int real_name_display, real_name_require;
        public int phone_display, phone_require;
        public int sex_display, sex_require;
        public int address_display, address_require;
        public int id_card_display, id_card_require;
        public int wechat_no_display, wechat_no_require;
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        TOAST = info.message = t.optString("message");
        info.code = t.optInt("code");
        JSONObject r = t.optJSONObject("result");
        // Without a result every flag stays 0, so each field would be hidden and optional.
        if (r != null) {
            // optInt also reads a numeric string such as "1"; a value that is missing or not
            // numeric gives 0.
            info.real_name_display = r.optInt("real_name_display");
            info.real_name_require = r.optInt("real_name_require");
            info.phone_display = r.optInt("phone_display");
            info.phone_require = r.optInt("phone_require");
            info.sex_display = r.optInt("sex_display");
            info.sex_require = r.optInt("sex_require");
            info.address_display = r.optInt("address_display");
            info.address_require = r.optInt("address_require");
            info.id_card_display = r.optInt("id_card_display");
            info.id_card_require = r.optInt("id_card_require");
            info.wechat_no_display = r.optInt("wechat_no_display");
            info.wechat_no_require = r.optInt("wechat_no_require");
        }
        return info;
    }
}
