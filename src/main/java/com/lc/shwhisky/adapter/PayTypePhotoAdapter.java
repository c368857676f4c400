/*
 * Registers a single row type with the AppRecyclerAdapter base: OrderGoodItem entries are
 * displayed through OrderGoodItemView, and this class adds nothing else.
 */
package com.lc.shwhisky.adapter;

import android.content.Context;

import com.lc.shwhisky.recycler.item.OrderGoodItem;
import com.lc.shwhisky.recycler.view.OrderGoodItemView;
import com.zcx.helper.adapter.AppRecyclerAdapter;

/**
 * 支付类型
 */

public class PayTypePhotoAdapter extends AppRecyclerAdapter {
    public PayTypePhotoAdapter(Context context) {
        super(context);
        addItemHolder(OrderGoodItem.class, OrderGoodItemView.class);
    }
}
