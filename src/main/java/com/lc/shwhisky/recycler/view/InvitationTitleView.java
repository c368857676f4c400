/*
 * Binds the invitation header row of a recycler list. The constructor finds the QR image view in
 * the inflated layout once, and load hands the item's qr value and that view to GlideLoader on
 * every bind.
 */
package com.lc.shwhisky.recycler.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.lc.shwhisky.R;
import com.lc.shwhisky.recycler.item.InvitationTitleItem;
import com.zcx.helper.adapter.AppRecyclerAdapter;
import com.zcx.helper.adapter.ViewHolder;
import com.zcx.helper.glide.GlideLoader;

/**
 * Top of the invite-friends page: the member's invitation QR code.
 */
public class InvitationTitleView extends ViewHolder<InvitationTitleItem> {
    private final ImageView qr;

    public InvitationTitleView(AppRecyclerAdapter adapter, Context context, View itemView) {
        super(adapter, context, itemView);
        qr = (ImageView) itemView.findViewById(R.id.invitation_qr);
    }

    @Override
    public int resourceId() {
        return R.layout.item_invitation_title;
    }

    @Override
    public void load(int position, InvitationTitleItem item) {
        // Runs on every bind, so a recycled row replaces the previous item's image.
        GlideLoader.getInstance().get(object, item.qr, qr);
    }
}
