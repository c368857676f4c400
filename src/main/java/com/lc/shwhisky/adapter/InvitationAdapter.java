/*
 * Builds the invite-friends list from four row kinds: a title, a second section, friend entries
 * and rules. Each kind is registered with its own view class in the recycler base adapter.
 */
package com.lc.shwhisky.adapter;

import com.lc.shwhisky.recycler.item.InvitationFriendItem;
import com.lc.shwhisky.recycler.item.InvitationRuleItem;
import com.lc.shwhisky.recycler.item.InvitationTitleItem;
import com.lc.shwhisky.recycler.item.InvitationTwoItem;
import com.lc.shwhisky.recycler.view.InvitationFriendView;
import com.lc.shwhisky.recycler.view.InvitationRuleView;
import com.lc.shwhisky.recycler.view.InvitationTitleView;
import com.lc.shwhisky.recycler.view.InvitationTwoView;
import com.zcx.helper.adapter.AppRecyclerAdapter;

/**
 * 邀请好友适配器
 */
public class InvitationAdapter extends AppRecyclerAdapter {
    /**
     * The context is taken as a plain Object and passed unchanged to the base constructor. All
     * four mappings exist as soon as the constructor returns.
     */
    public InvitationAdapter(Object context) {
        super(context);
        addItemHolder(InvitationTitleItem.class, InvitationTitleView.class);
        addItemHolder(InvitationTwoItem.class,InvitationTwoView.class);
        addItemHolder(InvitationFriendItem.class,InvitationFriendView.class);
        addItemHolder(InvitationRuleItem.class,InvitationRuleView.class);
    }
}
