/*
 * Loads the rule for becoming a distributor and the state of the member's application. The parser
 * copies type, title, condition and audit_status from result. Defaults cover a missing result, so
 * a caller can always read these fields.
 */
package com.lc.shwhisky.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * How to become a distributor: type 1 region, 2 favourite, 3 order amount (condition), 4 both,
 * 5 not open; audit_status of the member's application: 0 pending, 1 passed, 2 refused.
 */
@HttpInlet("distribution_become/tobe_distributor_rule")
public class DistributionRulePost extends BaseAsyPostForm<DistributionRulePost.Info> {

    public DistributionRulePost(AsyCallBack<Info> back) {
        super(back);
    }

    public static class Info {
        public int code;
        public String message;
        /**
         * Stays 0, outside the documented 1 to 5, when result is missing.
         */
        public int type;
        public String title;
        /**
         * Starts as "", so it is never null, even when result is missing.
         */
        public String condition = "";
        /**
         * -1 stands for no audit status, kept apart from 0, which means pending.
         */
        public int audit_status = -1;
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        TOAST = info.message = t.optString("message");
        info.code = t.optInt("code");
        JSONObject r = t.optJSONObject("result");
        if (r != null) {
            info.type = r.optInt("type");
            info.title = r.optString("title");
            info.condition = r.optString("condition");
            // A missing audit_status also gives -1. For example, result {"type":3} yields type 3,
            // condition "" and audit_status -1.
            info.audit_status = r.optInt("audit_status", -1);
        }
        return info;
    }
}
