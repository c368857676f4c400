/*
 * Share-grid cell: load puts the item's image resource into share_image and its name into
 * share_name, both taken from item_share.
 */
package com.lc.shwhisky.recycler.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lc.shwhisky.R;
import com.lc.shwhisky.recycler.item.ShareItem;
import com.zcx.helper.adapter.AppHolderAdapter;

/**
 * A share target of the group-buy / bargain share grid: its icon and label.
 */
public class Hodler extends AppHolderAdapter.ViewHolder<ShareItem> {

    protected Hodler(AppHolderAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int resourceId() {
        return R.layout.item_share;
    }

    /**
     * imageId has to be a drawable resource id, because it is passed to setImageResource.
     */
    @Override
    protected void load(Context context, int position, View view, ShareItem share) {
        ((ImageView) view.findViewById(R.id.share_image)).setImageResource(share.imageId);
        ((TextView) view.findViewById(R.id.share_name)).setText(share.name);
    }
}
