/*
 * Shows the address line of the newest track step as one row in a vlayout page. It keeps the
 * context and a LogisticsTopItem, inflates logistics_top_item for its single holder and writes
 * item.address into it on bind. The item is read on every bind, so updating it and notifying the
 * adapter redraws the row.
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
import com.lc.shwhisky.recycler.item.LogisticsTopItem;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

/**
 * Newest step of a shipment's track (the address it has reached).
 */
public class LogisticsTopView extends DelegateAdapter.Adapter<LogisticsTopView.ViewHolder> {
    private Context context;
    private LogisticsTopItem item;

    public LogisticsTopView(Context context, LogisticsTopItem item) {
        this.context = context;
        this.item = item;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against parent for its layout params but not attached (false), since
        // RecyclerView attaches holders itself. The inflated view group is passed through
        // ScaleScreenHelperFactory's loadViewGroup before it is wrapped in the holder.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.logistics_top_item, parent, false)));
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 2;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.address.setText(item.address);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.logistics_top_address)
        TextView address;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
