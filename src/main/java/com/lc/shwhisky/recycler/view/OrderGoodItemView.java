/*
 * Shows one order item's thumbnail in a horizontal strip, loading thumb_img into the single image
 * with GlideLoader. The first item gets a left margin of 26 scaled units and every later item gets
 * 16, so the strip starts with a wider gap than the spacing between items.
 */
package com.lc.shwhisky.recycler.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.lc.shwhisky.R;
import com.lc.shwhisky.recycler.item.OrderGoodItem;
import com.zcx.helper.adapter.AppRecyclerAdapter;
import com.zcx.helper.adapter.ViewHolder;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

public class OrderGoodItemView extends ViewHolder<OrderGoodItem> {

    @BindView(R.id.pay_type_image)
    ImageView image;

    public OrderGoodItemView(AppRecyclerAdapter adapter, Context context, View itemView) {
        super(adapter, context, itemView);
    }

    @Override
    public void load(int index, OrderGoodItem item) {
        GlideLoader.getInstance().get(object, item.thumb_img, image);
        // index 0 is the first item in the adapter, which gets the wider left margin.
        if (index == 0) {
            ScaleScreenHelperFactory.getInstance().loadViewMargin(image, ScaleScreenHelperFactory.getInstance().getWidthHeight(26), 0, 0, 0);
        } else {
            ScaleScreenHelperFactory.getInstance().loadViewMargin(image, ScaleScreenHelperFactory.getInstance().getWidthHeight(16), 0, 0, 0);
        }

    }

    @Override
    public int resourceId() {
        return R.layout.item_pay_type;
    }
}
