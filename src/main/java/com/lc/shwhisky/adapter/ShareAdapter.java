/*
 * Shows a fixed set of share options, each as an icon and a label. The list comes from
 * ShareItem.GetList(isMy) once, at construction. Hodler inflates item_share, gets its two views
 * through @BindView, and load fills them from the ShareItem at each position.
 */
package com.lc.shwhisky.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lc.shwhisky.R;
import com.lc.shwhisky.entity.ShareItem;
import com.zcx.helper.adapter.AppHolderAdapter;

public class ShareAdapter extends AppHolderAdapter<ShareItem, ShareAdapter.Hodler> {

    public ShareAdapter(Context context, boolean isMy) {
        super(context);
        // The list is set only here. Which entries appear for isMy true or false is decided inside
        // ShareItem.GetList.
        setList(ShareItem.GetList(isMy));
    }

    public static class Hodler extends ViewHolder<ShareItem> {
        @BindView(R.id.share_image)
        ImageView image;
        @BindView(R.id.share_name)
        TextView name;

        protected Hodler(AppHolderAdapter adapter) {
            super(adapter);
        }

        @Override
        protected int resourceId() {
            return R.layout.item_share;
        }

        @Override
        protected void load(Context context, int position, View view, ShareItem share) {
            // imageId is a drawable resource id, so the icon is set synchronously without an image
            // loader.
            image.setImageResource(share.imageId);
            name.setText(share.name);
        }
    }

}
