/*
 * Turns the invitation response into the page's rows, in order: a title row with the QR code, a
 * summary row with pocket, people and order, a friends row with every invited friend, and a rule
 * row with the rules URL. All four rows are added together once code is 0 and result exists.
 * Otherwise the returned Info has an empty list but still carries code and message.
 */
package com.lc.shwhisky.conn;

import com.lc.shwhisky.recycler.item.InvitationFriendItem;
import com.lc.shwhisky.recycler.item.InvitationRuleItem;
import com.lc.shwhisky.recycler.item.InvitationTitleItem;
import com.lc.shwhisky.recycler.item.InvitationTwoItem;
import com.zcx.helper.adapter.Item;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Invite-friends page: the invitation QR code, the rewards so far, the invited friends and the
 * rules page, as the rows of the page in that order.
 */
@HttpInlet("packet/index")
public class InvitationPost extends BaseAsyPostForm<InvitationPost.Info> {

    public InvitationPost(AsyCallBack<Info> back) {
        super(back);
    }

    public static class Info {
        public int code;
        public String message;
        public List<Item> list = new ArrayList<>();
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        TOAST = info.message = t.optString("message");
        info.code = t.optInt("code");
        JSONObject result = t.optJSONObject("result");
        // Unlike the lottery and coupon parsers here, this returns an Info rather than null on
        // failure, so callers must check code or the empty list.
        if (info.code != 0 || result == null)
            return info;
        InvitationTitleItem title = new InvitationTitleItem();
        title.qr = result.optString("qr_code");
        info.list.add(title);
        InvitationTwoItem two = new InvitationTwoItem();
        two.pocket = result.optString("pocket");
        two.people = result.optString("people");
        two.order = result.optString("order");
        info.list.add(two);
        InvitationFriendItem friends = new InvitationFriendItem();
        JSONArray list = result.optJSONArray("list");
        if (list != null)
            for (int i = 0; i < list.length(); i++) {
                JSONObject one = list.optJSONObject(i);
                // Friend is created without an enclosing item instance, unlike Coupon and
                // ClassfyThree elsewhere in this package, so it is a static nested type.
                InvitationFriendItem.Friend friend = new InvitationFriendItem.Friend();
                friend.nickname = one.optString("nickname");
                friend.title = one.optString("title");
                friend.price = one.optString("price");
                friend.date_time = one.optString("date_time");
                friends.list.add(friend);
            }
        info.list.add(friends);
        InvitationRuleItem rule = new InvitationRuleItem();
        rule.url = result.optString("url");
        info.list.add(rule);
        return info;
    }
}
