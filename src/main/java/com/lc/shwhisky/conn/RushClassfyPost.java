/*
 * Reads the time_limit/classify response into Info, keeping code and copying message into TOAST.
 * For each entry of the result array, one value is appended to each of ids, time and states in the
 * same step.
 */
package com.lc.shwhisky.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Sessions of the time-limited sale: per session its id, its start time (tab title) and its state
 * text, at the same index of the three lists.
 */
@HttpInlet("time_limit/classify")
public class RushClassfyPost extends BaseAsyPostForm<RushClassfyPost.Info> {

    public RushClassfyPost(AsyCallBack<Info> back) {
        super(back);
    }

    public static class Info {
        public int code;
        public String message;
        public List<String> ids = new ArrayList<>();
        public List<String> time = new ArrayList<>();
        public List<String> states = new ArrayList<>();
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        TOAST = info.message = t.optString("message");
        info.code = t.optInt("code");
        JSONArray result = t.optJSONArray("result");
        // Without a result array all three lists stay empty. Each pass adds exactly one element to
        // each list, so three entries give three elements in each.
        if (result != null)
            for (int i = 0; i < result.length(); i++) {
                JSONObject one = result.optJSONObject(i);
                info.ids.add(one.optString("limit_interval_id"));
                info.time.add(one.optString("interval_name"));
                info.states.add(one.optString("status"));
            }
        return info;
    }
}
