/*
 * Holder for an invalid cart line. The constructor finds the picture, title and attribute views of
 * item_car_invalid_good once, and each load fills them from the item, loading the picture through
 * GlideLoader.
 */
package com.lc.shwhisky.recycler.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lc.shwhisky.R;
import com.lc.shwhisky.recycler.item.InvalidGoodItem;
import com.zcx.helper.adapter.AppRecyclerAdapter;
import com.zcx.helper.adapter.ViewHolder;
import com.zcx.helper.glide.GlideLoader;

/**
 * A cart line that can no longer be bought: greyed picture, name and specification.
 */
public class InvalidGoodView extends ViewHolder<InvalidGoodItem> {
    private final ImageView pic;
    private final TextView title;
    private final TextView attr;

    public InvalidGoodView(AppRecyclerAdapter adapter, Context context, View itemView) {
        super(adapter, context, itemView);
        // The views are looked up only here, so a recycled holder reuses the same view references
        // on every load.
        pic = (ImageView) itemView.findViewById(R.id.car_invalid_pic);
        title = (TextView) itemView.findViewById(R.id.car_invalid_title);
        attr = (TextView) itemView.findViewById(R.id.car_invalid_attr);
    }

    @Override
    public int resourceId() {
        return R.layout.item_car_invalid_good;
    }

    /**
     * No click listeners are set, so these rows do not react to taps.
     */
    @Override
    public void load(int position, InvalidGoodItem item) {
        GlideLoader.getInstance().get(object, item.thumb_img, pic);
        title.setText(item.title);
        attr.setText(item.attr);
    }
}
