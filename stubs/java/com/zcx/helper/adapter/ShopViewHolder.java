// Stands in for the zcx helper library's cart shop holder (com.zcx.helper.adapter.ShopViewHolder).
package com.zcx.helper.adapter;

import android.content.Context;
import android.view.View;

/** A cart shop row: loads with the cart adapter and its delete mode. */
public abstract class ShopViewHolder<T> extends ViewHolder<T> {

    public ShopViewHolder(AppRecyclerAdapter adapter, Context context, View itemView) {
        super(adapter, context, itemView);
    }

    @Override
    public void load(int position, T t) {
        setIsRecyclable(reuse());
        AppCarAdapter carAdapter = (AppCarAdapter) adapter;
        load(context, carAdapter, t, carAdapter.deleteMode);
    }

    public abstract void load(Context context, AppCarAdapter adapter, T t, boolean deleteMode);

    public boolean reuse() {
        return true;
    }
}
