/*
 * Shows one intermediate step of a shipment track as a single row in a vlayout page. The
 * constructor keeps the context and a LogisticsMiddleItem. The delegate adapter then asks for a
 * linear helper, creates one holder from logistics_middle_item, and binds the item's day, time and
 * two state lines into it. The item is held by reference and read on every bind, so changing its
 * fields and notifying the adapter redraws the row.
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
import com.lc.shwhisky.recycler.item.LogisticsMiddleItem;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

/**
 * One step of a shipment's track: day and time, and the two lines of its state.
 */
public class LogisticsMiddleView extends DelegateAdapter.Adapter<LogisticsMiddleView.ViewHolder> {
    private Context context;
    private LogisticsMiddleItem item;

    public LogisticsMiddleView(Context context, LogisticsMiddleItem item) {
        this.context = context;
        this.item = item;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.logistics_middle_item, parent, false)));
    }

    @Override
    public int getItemCount() {
        // There is always exactly one row, because each instance stands for one step; a track with
        // several steps needs one instance per step.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 3;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.day.setText(item.day);
        holder.time.setText(item.time);
        holder.status1.setText(item.status1);
        holder.status2.setText(item.status2);
        // The second state line is optional. A null or empty status2 collapses the view with GONE
        // so it takes no space, and a non-empty one sets VISIBLE again. Both branches are needed
        // because a recycled holder may still carry the previous row's visibility.
        holder.status2.setVisibility(item.status2 == null || item.status2.length() == 0 ? View.GONE : View.VISIBLE);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.logistics_middle_day)
        TextView day;
        @BindView(R.id.logistics_middle_time)
        TextView time;
        @BindView(R.id.logistics_middle_status1)
        TextView status1;
        @BindView(R.id.logistics_middle_status2)
        TextView status2;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
