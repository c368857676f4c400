/*
 * Holder of the rules link. The constructor finds invitation_rule once, and each load sets a
 * listener that opens WebActivity titled 活动规则 at the bound item's url.
 */
package com.lc.shwhisky.recycler.view;

import android.content.Context;
import android.view.View;

import com.lc.shwhisky.R;
import com.lc.shwhisky.activity.WebActivity;
import com.lc.shwhisky.recycler.item.InvitationRuleItem;
import com.zcx.helper.adapter.AppRecyclerAdapter;
import com.zcx.helper.adapter.ViewHolder;

/**
 * Link at the bottom of the invite-friends page that opens the rules page (url).
 */
public class InvitationRuleView extends ViewHolder<InvitationRuleItem> {
    private final View rule;

    public InvitationRuleView(AppRecyclerAdapter adapter, Context context, View itemView) {
        super(adapter, context, itemView);
        rule = itemView.findViewById(R.id.invitation_rule);
    }

    @Override
    public int resourceId() {
        return R.layout.item_invitation_rule;
    }

    @Override
    public void load(int position, final InvitationRuleItem item) {
        // The listener is replaced on every load, so a recycled holder opens the url of the item
        // bound most recently.
        rule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebActivity.startActivitys(context, "活动规则", item.url);
            }
        });
    }
}
