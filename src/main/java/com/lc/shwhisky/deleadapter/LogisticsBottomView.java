/*
 * Shows one step of a shipment's track as a single row of its own vlayout section, with the day,
 * time and state texts taken from the LogisticsBottomItem given at construction. The holder finds
 * its three views through ButterKnife when it is created. Each bind copies the three values into
 * them unchanged and adds no labels.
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
import com.lc.shwhisky.recycler.item.LogisticsBottomItem;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

/**
 * First step of a shipment's track (where it started).
 */
public class LogisticsBottomView extends DelegateAdapter.Adapter<LogisticsBottomView.ViewHolder> {
    private Context context;
    /**
     * Held by reference and read on every bind.
     */
    private LogisticsBottomItem item;

    public LogisticsBottomView(Context context, LogisticsBottomItem item) {
        this.context = context;
        this.item = item;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent, because RecyclerView attaches the row itself;
        // the scale helper processes it before it is wrapped.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.logistics_bottom_item, parent, false)));
    }

    @Override
    public int getItemCount() {
        // A single row per adapter.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 4;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // All three fields are set on every bind, so a reused holder shows only this step's
        // values.
        holder.day.setText(item.day);
        holder.time.setText(item.time);
        holder.state.setText(item.state);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.logistics_bottom_day)
        TextView day;
        @BindView(R.id.logistics_bottom_time)
        TextView time;
        @BindView(R.id.logistics_bottom_state)
        TextView state;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
