/*
 * Maps three item classes to their row views on the AppRecyclerAdapter base: ProfitOrderItem,
 * ProfitTitleItem and ProfitConItem are each registered with their own view class.
 */
package com.lc.shwhisky.adapter;

import android.content.Context;

import com.lc.shwhisky.deleadapter.ProfitConView;
import com.lc.shwhisky.deleadapter.ProfitOrderView;
import com.lc.shwhisky.deleadapter.ProfitTitleView;
import com.lc.shwhisky.recycler.item.ProfitConItem;
import com.lc.shwhisky.recycler.item.ProfitOrderItem;
import com.lc.shwhisky.recycler.item.ProfitTitleItem;
import com.zcx.helper.adapter.AppRecyclerAdapter;
import com.zcx.helper.adapter.ViewHolder;

/**
 * 收益
 */

public class ProfitRecoverAdapter extends AppRecyclerAdapter {
    public ProfitRecoverAdapter(Context context) {
        super(context);
        // The double cast through the raw Class type makes these view classes fit addItemHolder's
        // ViewHolder-bounded parameter.
        addItemHolder(ProfitOrderItem.class, (Class<? extends ViewHolder>) (Class) ProfitOrderView.class);
        addItemHolder(ProfitTitleItem.class, (Class<? extends ViewHolder>) (Class) ProfitTitleView.class);
        addItemHolder(ProfitConItem.class, (Class<? extends ViewHolder>) (Class) ProfitConView.class);

    }
}
