/*
 * Holds a list of Friend records, each with price, date, nickname and title strings; Friend is
 * static, so it needs no outer instance.
 */
package com.lc.shwhisky.recycler.item;

import com.zcx.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

public class InvitationFriendItem extends Item {
    public List<Friend> list=new ArrayList<>();


    public static class Friend{
        public String price;
        public String date_time;
        public String nickname;
        public String title;
    }
}
