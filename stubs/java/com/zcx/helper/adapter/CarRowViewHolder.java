// Part of the zcx helper library's stand-in: what its cart goods and shop holders (CarGoodViewHolder, ShopViewHolder) share.
package com.zcx.helper.adapter;

import android.content.Context;
import android.view.View;

/** A cart row: loads with the cart adapter and its delete mode. */
abstract class CarRowViewHolder<T> extends ViewHolder<T> {

    CarRowViewHolder(AppRecyclerAdapter adapter, Context context, View itemView) {
        super(adapter, context, itemView);
    }

    @Override
    public void load(int position, T t) {
        setIsRecyclable(reuse());
        AppCarAdapter carAdapter = (AppCarAdapter) adapter;
        load(context, carAdapter, t, carAdapter.deleteMode);
    }

    public abstract void load(Context context, AppCarAdapter adapter, T t, boolean deleteMode);

    /** false keeps the row from being recycled. */
    public boolean reuse() {
        return true;
    }
}
