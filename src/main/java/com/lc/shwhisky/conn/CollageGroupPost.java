/*
 * Fetches the open group buys for goods_id and turns result into GroupMsgListItem rows under
 * Info.list. parser fills message and code first. On a non-zero code it stops and returns null
 * rather than the Info, so the message only reaches TOAST.
 */
package com.lc.shwhisky.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The open group buys of a goods that the member can join.
 */
@HttpInlet("order/groupMsgList")
public class CollageGroupPost extends BaseAsyPostForm<CollageGroupPost.Info> {

    public String goods_id = "";

    public CollageGroupPost(AsyCallBack<Info> back) {
        super(back);
    }

    public static class Info {
        public int code;
        public String message;
        public List<GroupMsgListItem> list = new ArrayList<>();
    }

    /**
     * An open group: its owner, the members still missing and the seconds left.
     */
    public static class GroupMsgListItem {
        public String group_activity_attach_id;
        public String nickname;
        public String avatar;
        public String surplus_num;
        /**
         * Read with optLong, so a missing or non-numeric value becomes 0.
         */
        public long continue_time;
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        TOAST = info.message = t.optString("message");
        info.code = t.optInt("code");
        // Checked before result is read, so a reply with code 1 gives null even if it carries a
        // result array.
        if (info.code != 0)
            return null;
        JSONArray result = t.optJSONArray("result");
        // Without a result array the Info is still returned, with an empty list.
        if (result != null)
            for (int i = 0; i < result.length(); i++) {
                JSONObject one = result.optJSONObject(i);
                GroupMsgListItem item = new GroupMsgListItem();
                item.group_activity_attach_id = one.optString("group_activity_attach_id");
                item.nickname = one.optString("nickname");
                item.avatar = one.optString("avatar");
                item.surplus_num = one.optString("surplus_num");
                item.continue_time = one.optLong("continue_time");
                info.list.add(item);
            }
        return info;
    }
}
