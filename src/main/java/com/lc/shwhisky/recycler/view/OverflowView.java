/*
 * Recycler row holder for an overflow item in the cart details list. It supplies its layout
 * through resourceId and binds two ImageViews, which load leaves exactly as the layout defines
 * them.
 */
package com.lc.shwhisky.recycler.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.lc.shwhisky.R;
import com.lc.shwhisky.recycler.item.OverflowItem;
import com.zcx.helper.adapter.AppRecyclerAdapter;
import com.zcx.helper.adapter.ViewHolder;

public class OverflowView extends ViewHolder<OverflowItem> {

    @BindView(R.id.overflow1)
    ImageView overflow1;
    @BindView(R.id.overflow2)
    ImageView overflow2;


    public OverflowView(AppRecyclerAdapter adapter, Context context, View itemView) {
        super(adapter, context, itemView);
    }

    @Override
    public int resourceId() {
        return R.layout.item_car_details_overflow;
    }

    @Override
    public void load(int position, OverflowItem item) {
    }
}
