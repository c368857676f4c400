/*
 * Shows one pick-up record as a single row in its own vlayout section, with the record's kind and
 * content texts taken from the LiftingConItem given at construction. The holder finds its two text
 * views through ButterKnife when it is created, and each bind copies the two values into them.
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
import com.lc.shwhisky.recycler.item.LiftingConItem;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

/**
 * One pick-up record: its kind and what was picked up.
 */
public class LiftingConView extends DelegateAdapter.Adapter<LiftingConView.ViewHolder> {
    private Context context;
    /**
     * Read on every bind; one adapter serves one record, so showing several records takes one
     * adapter for each.
     */
    private LiftingConItem item;

    public LiftingConView(Context context, LiftingConItem item) {
        this.context = context;
        this.item = item;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.lifting_con_item, parent, false)));
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The same type for its single row.
        return 2;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Both values are written as they stand, with no label added.
        holder.type.setText(item.type);
        holder.content.setText(item.record_content);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.lifting_con_type)
        TextView type;
        @BindView(R.id.lifting_con_content)
        TextView content;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
