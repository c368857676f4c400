/*
 * Single-row vlayout adapter that shows the bargain state of one CutLineItem as a label. Each bind
 * picks the text from item.state, and the row has no click handling.
 */
package com.lc.shwhisky.deleadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.shwhisky.R;
import com.lc.shwhisky.recycler.item.CutLineItem;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

/**
 * Bargain state of an order: 1 bargaining, 2 bargained, 3 failed.
 */
public class CutLineView extends DelegateAdapter.Adapter<CutLineView.ViewHolder> {
    /**
     * Used only to inflate the row.
     */
    private Context context;
    private CutLineItem item;

    public CutLineView(Context context, CutLineItem item) {
        this.context = context;
        this.item = item;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.cut_line_item, parent, false)));
    }

    @Override
    public int getItemCount() {
        // One row regardless of the item.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 33;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Only "2" and "3" get their own text; for example, "3" shows "砍价失败". Every other value,
        // including "1", an unexpected code or null, shows "砍价中". Putting the constant first keeps
        // a null state from throwing.
        if ("2".equals(item.state)) {
            holder.state.setText("砍价成功");
        } else if ("3".equals(item.state)) {
            holder.state.setText("砍价失败");
        } else {
            holder.state.setText("砍价中");
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cut_line_state)
        TextView state;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
