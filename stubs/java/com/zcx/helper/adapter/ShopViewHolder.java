// Stands in for the zcx helper library's cart shop holder (com.zcx.helper.adapter.ShopViewHolder).
package com.zcx.helper.adapter;

import android.content.Context;
import android.view.View;

/** A cart shop row: loads with the cart adapter and its delete mode. */
public abstract class ShopViewHolder<T> extends CarRowViewHolder<T> {

    public ShopViewHolder(AppRecyclerAdapter adapter, Context context, View itemView) {
        super(adapter, context, itemView);
    }
}
