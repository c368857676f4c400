// Stands in for the zcx helper library's cart goods holder (com.zcx.helper.adapter.CarGoodViewHolder).
package com.zcx.helper.adapter;

import android.content.Context;
import android.view.View;

/** A cart goods row: loads with the cart adapter and its delete mode. */
public abstract class CarGoodViewHolder<T> extends CarRowViewHolder<T> {

    public CarGoodViewHolder(AppRecyclerAdapter adapter, Context context, View itemView) {
        super(adapter, context, itemView);
    }
}
