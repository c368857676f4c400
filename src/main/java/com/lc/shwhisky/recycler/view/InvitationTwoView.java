/*
 * Binds the invitation rewards row. The constructor looks up three text views in
 * item_invitation_two once, and each load copies the item's pocket, people and order strings into
 * them, so a recycled row always shows the item it is bound to.
 */
package com.lc.shwhisky.recycler.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lc.shwhisky.R;
import com.lc.shwhisky.recycler.item.InvitationTwoItem;
import com.zcx.helper.adapter.AppRecyclerAdapter;
import com.zcx.helper.adapter.ViewHolder;

/**
 * The member's invitation rewards: red packets, friends invited and order commission (texts).
 */
public class InvitationTwoView extends ViewHolder<InvitationTwoItem> {
    private final TextView pocket;
    private final TextView people;
    private final TextView order;

    public InvitationTwoView(AppRecyclerAdapter adapter, Context context, View itemView) {
        super(adapter, context, itemView);
        pocket = (TextView) itemView.findViewById(R.id.invitation_pocket);
        people = (TextView) itemView.findViewById(R.id.invitation_people);
        order = (TextView) itemView.findViewById(R.id.invitation_order);
    }

    @Override
    public int resourceId() {
        return R.layout.item_invitation_two;
    }

    @Override
    public void load(int position, InvitationTwoItem item) {
        // The values are shown exactly as given, with no added label or unit, so any formatting
        // must already be in the item's strings.
        pocket.setText(item.pocket);
        people.setText(item.people);
        order.setText(item.order);
    }
}
