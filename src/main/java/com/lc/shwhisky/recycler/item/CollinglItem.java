/*
 * Serializable adapter Item for a group-buy entry. It holds strings, timing numbers and a list of
 * GroupMember records that starts empty.
 */
package com.lc.shwhisky.recycler.item;

import com.zcx.helper.adapter.Item;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CollinglItem extends Item implements Serializable {
    public String mid;
    public String title;
    public String thumb_img;
    public String goods_id;
    public String shop_price;
    public String group_price;
    public String state;
    public String attr;
    /**
     * continue_time is a long, and end_time and group_num are ints, so all three read 0 when
     * unset.
     */
    public long continue_time;
    public int end_time;
    public int group_num;
    // 1无拼团 2拼团成功 3 拼团失败 4正在拼团 5已提供方式
    public String status;
    public String group_activity_id;
    public String order_attach_id;
    public String group_activity_attach_id;

    public List<GroupMember> groupMemberList = new ArrayList<>();

    /**
     * Static nested and Serializable, so each member is written out along with the enclosing
     * item's list.
     */
    public static class GroupMember implements Serializable {
        public String group_id;
        public String member_id;
        public String nickname;
        public String avatar;
    }

    /**
     * Starts as "", while owner_id starts null.
     */
    public String avatar="";
    public String owner_id;
}
