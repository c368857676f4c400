package com.lc.shwhisky.deleadapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lc.shwhisky.R;
import com.lc.shwhisky.recycler.item.ProfitOrderItem;
import com.zcx.helper.adapter.AppRecyclerAdapter;
import com.zcx.helper.adapter.ViewHolder;

/**
 * Order row of the earnings records. The item carries no fields, so the row shows its kind only.
 */
public class ProfitOrderView extends ViewHolder<ProfitOrderItem> {
    private final TextView text;

    public ProfitOrderView(AppRecyclerAdapter adapter, Context context, View itemView) {
        super(adapter, context, itemView);
        text = (TextView) itemView.findViewById(R.id.profit_order_text);
    }

    @Override
    public int resourceId() {
        return R.layout.profit_order_item;
    }

    @Override
    public void load(int position, ProfitOrderItem item) {
        text.setText("订单收益");
    }
}
