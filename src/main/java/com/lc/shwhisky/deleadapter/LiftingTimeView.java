/*
 * Shows one date header row in its own vlayout section, with the text taken from the time field of
 * the LiftingTimeItem given at construction. The holder finds its text view through ButterKnife
 * when it is created. Each bind writes the date again, so a reused holder never keeps another
 * header's text.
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
import com.lc.shwhisky.recycler.item.LiftingTimeItem;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

/**
 * Date header of the pick-up records.
 */
public class LiftingTimeView extends DelegateAdapter.Adapter<LiftingTimeView.ViewHolder> {
    private Context context;
    /**
     * One item per adapter; headers for several dates need several adapters.
     */
    private LiftingTimeItem item;

    public LiftingTimeView(Context context, LiftingTimeItem item) {
        this.context = context;
        this.item = item;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Not attached to the parent on inflate, because RecyclerView attaches rows itself.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.lifting_time_item, parent, false)));
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // A fixed type for the one row of this section.
        return 1;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.time.setText(item.time);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.lifting_time_tv)
        TextView time;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
