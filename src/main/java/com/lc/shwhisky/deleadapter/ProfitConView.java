package com.lc.shwhisky.deleadapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lc.shwhisky.R;
import com.lc.shwhisky.recycler.item.ProfitConItem;
import com.zcx.helper.adapter.AppRecyclerAdapter;
import com.zcx.helper.adapter.ViewHolder;

/**
 * Record row of the earnings records. The item carries no fields, so the row shows its kind only.
 */
public class ProfitConView extends ViewHolder<ProfitConItem> {
    private final TextView text;

    public ProfitConView(AppRecyclerAdapter adapter, Context context, View itemView) {
        super(adapter, context, itemView);
        text = (TextView) itemView.findViewById(R.id.profit_con_text);
    }

    @Override
    public int resourceId() {
        return R.layout.profit_con_item;
    }

    @Override
    public void load(int position, ProfitConItem item) {
        text.setText("收益明细");
    }
}
