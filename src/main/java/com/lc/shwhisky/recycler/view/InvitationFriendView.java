package com.lc.shwhisky.recycler.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.shwhisky.R;
import com.lc.shwhisky.recycler.item.InvitationFriendItem;
import com.zcx.helper.adapter.AppRecyclerAdapter;
import com.zcx.helper.adapter.ViewHolder;

/**
 * The invited friends, one line each: nickname, reward, amount and date.
 */
public class InvitationFriendView extends ViewHolder<InvitationFriendItem> {
    private final LinearLayout list;

    public InvitationFriendView(AppRecyclerAdapter adapter, Context context, View itemView) {
        super(adapter, context, itemView);
        list = (LinearLayout) itemView.findViewById(R.id.invitation_friend_list);
    }

    @Override
    public int resourceId() {
        return R.layout.item_invitation_friend;
    }

    @Override
    public void load(int position, InvitationFriendItem item) {
        // The first child is the heading; the friend lines after it are rebuilt on every bind.
        list.removeViews(1, list.getChildCount() - 1);
        for (InvitationFriendItem.Friend friend : item.list) {
            TextView line = new TextView(context);
            line.setText(friend.nickname + "  " + friend.title + "  ¥" + friend.price + "  " + friend.date_time);
            list.addView(line);
        }
    }
}
