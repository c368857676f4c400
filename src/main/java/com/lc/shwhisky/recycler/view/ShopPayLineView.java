/*
 * Shows a fixed row built from the shop_pay_type_line layout. Load reads nothing from the
 * ShopPayLineItem and changes nothing, so the row's look comes entirely from that layout.
 */
package com.lc.shwhisky.recycler.view;

import android.content.Context;
import android.view.View;

import com.lc.shwhisky.R;
import com.lc.shwhisky.recycler.item.ShopPayLineItem;
import com.zcx.helper.adapter.AppRecyclerAdapter;
import com.zcx.helper.adapter.ViewHolder;

public class ShopPayLineView extends ViewHolder<ShopPayLineItem> {


    public ShopPayLineView(AppRecyclerAdapter adapter, Context context, View itemView) {
        super(adapter, context, itemView);
    }

    @Override
    public void load(int position, ShopPayLineItem photoItem) {


    }




    @Override
    public int resourceId() {
        return R.layout.shop_pay_type_line;
    }
}
