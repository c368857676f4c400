// Stands in for the zcx helper library's cart goods holder (com.zcx.helper.adapter.CarGoodViewHolder).
package com.zcx.helper.adapter;

import android.content.Context;
import android.view.View;

/** A cart goods row: loads with the cart adapter and its delete mode. */
public abstract class CarGoodViewHolder<T> extends ViewHolder<T> {

    public CarGoodViewHolder(AppRecyclerAdapter adapter, Context context, View itemView) {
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
