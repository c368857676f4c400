/*
 * Adapter Item bundling a string list, a list of CollageGroupPost.GroupMsgListItem, a number
 * string and a list of CollageingGroupList entries. All three lists start empty, not null.
 */
package com.lc.shwhisky.recycler.item;

import com.lc.shwhisky.conn.CollageGroupPost;
import com.zcx.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

//拼团大厅拼团管家Item
public class CollageBroItem extends Item {
    public ArrayList<String> list = new ArrayList<>();
    public ArrayList<CollageGroupPost.GroupMsgListItem> onelist = new ArrayList<>();
    public String number;
    public List<CollageingGroupList> collageingGroupLists=new ArrayList<>();


    /**
     * Static nested, so an entry can be created without an enclosing CollageBroItem.
     */
    public static class CollageingGroupList extends Item {
        public String avatar;
        public String group_activity_attach_id;
        /**
         * A long, so it reads 0 when unset, unlike the string fields beside it.
         */
        public long continue_time;
        public String owner;
        public String nickname;
        public String surplus_num;
    }

}
