/*
 * Reads the points-task summary from result into a flat Info. For each task it takes the points
 * value and, where the response gives one, its state string, plus counts for the evaluate and
 * share tasks and the member's head image. The message goes to both info.message and TOAST.
 * Without result, only code and message are set.
 */
package com.lc.shwhisky.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Points tasks: per task the points it earns and its state ("1" done), with the daily limits of
 * the repeatable ones.
 */
@HttpInlet("integral/task")
public class IntegralTaskPost extends BaseAsyPostForm<IntegralTaskPost.Info> {

    public IntegralTaskPost(AsyCallBack<Info> back) {
        super(back);
    }

    public static class Info {
        public int code;
        public String message;
        public String head_file;
        public int info_integral, phone_integral, third_integral, sign_integral;
        /**
         * States start as empty strings so that a missing result leaves them non-null; with a
         * result present, optString also yields an empty string for any absent key.
         */
        public String info_state = "", phone_state = "", third_state = "", sign_state = "", evaluate_state = "";
        /**
         * adv_integral, share and evaluate's counts have no state field except evaluate_state;
         * share has no state of its own, unlike the info, phone, third, sign and evaluate tasks.
         */
        public int evaluate_integral, evaluate_number;
        public int share_integral, share_number;
        public int adv_integral;
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        TOAST = info.message = t.optString("message");
        info.code = t.optInt("code");
        JSONObject r = t.optJSONObject("result");
        if (r != null) {
            info.head_file = r.optString("head_file");
            info.info_integral = r.optInt("info_integral");
            info.info_state = r.optString("info_state");
            info.phone_integral = r.optInt("phone_integral");
            info.phone_state = r.optString("phone_state");
            info.third_integral = r.optInt("third_integral");
            info.third_state = r.optString("third_state");
            info.sign_integral = r.optInt("sign_integral");
            info.sign_state = r.optString("sign_state");
            info.evaluate_integral = r.optInt("evaluate_integral");
            info.evaluate_number = r.optInt("evaluate_number");
            info.evaluate_state = r.optString("evaluate_state");
            info.share_integral = r.optInt("share_integral");
            info.share_number = r.optInt("share_number");
            info.adv_integral = r.optInt("adv_integral");
        }
        return info;
    }
}
