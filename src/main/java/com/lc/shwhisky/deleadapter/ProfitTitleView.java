/*
 * Binds the heading row of the earnings record list. resourceId names the row layout, the
 * constructor looks up the row's one TextView once, and load writes the same fixed heading text
 * for every position.
 */
package com.lc.shwhisky.deleadapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lc.shwhisky.R;
import com.lc.shwhisky.recycler.item.ProfitTitleItem;
import com.zcx.helper.adapter.AppRecyclerAdapter;
import com.zcx.helper.adapter.ViewHolder;

/**
 * Heading row of the earnings records.
 */
public class ProfitTitleView extends ViewHolder<ProfitTitleItem> {
    private final TextView text;

    public ProfitTitleView(AppRecyclerAdapter adapter, Context context, View itemView) {
        super(adapter, context, itemView);
        text = (TextView) itemView.findViewById(R.id.profit_title_text);
    }

    @Override
    public int resourceId() {
        return R.layout.profit_title_item;
    }

    @Override
    public void load(int position, ProfitTitleItem item) {
        // The item is not read, so every heading row looks the same whatever data it carries.
        text.setText("收益记录");
    }
}
