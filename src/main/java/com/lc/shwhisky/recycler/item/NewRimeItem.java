/*
 * Holds a user count, a list of avatars, a long time and a states string.
 */
package com.lc.shwhisky.recycler.item;

import com.zcx.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

public class NewRimeItem extends Item {
    public String user_num="";
    public List<UserAvatar> userAvatars=new ArrayList<>();
    public long time;
    public String states;

    /**
     * UserAvatar is a non-static inner class, so each instance needs an enclosing NewRimeItem.
     */
    public class UserAvatar{
        public String avatar="";
    }
}
