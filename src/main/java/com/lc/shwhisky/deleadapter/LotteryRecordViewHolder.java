/*
 * Lists lottery winners as a vlayout block, one linear row per LotteryRecordItem in wntjItem. It
 * inflates lottery_record_item for each holder and on bind writes the winner's nickname, the prize
 * title after the fixed prefix 抽中, and the draw time. The list is public and read live by
 * getItemCount and onBindViewHolder, so callers can add records and notify the adapter; an empty
 * list shows no rows.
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
import com.lc.shwhisky.recycler.item.LotteryRecordItem;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

/**
 * Winners' list of the lottery page: who won what and when.
 */
public class LotteryRecordViewHolder extends DelegateAdapter.Adapter<LotteryRecordViewHolder.ViewHolder> {
    private Context context;
    public List<LotteryRecordItem> wntjItem;

    public LotteryRecordViewHolder(Context context, List<LotteryRecordItem> wntjItem) {
        this.context = context;
        this.wntjItem = wntjItem;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.lottery_record_item, parent, false)));
    }

    @Override
    public int getItemCount() {
        // The row count follows wntjItem directly, so the list has to be set (non-null) before the
        // layout asks for items.
        return wntjItem.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports type 0, so all rows share one kind of holder.
        return 0;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Rows map one to one to list positions, and RecyclerView keeps position below
        // getItemCount.
        LotteryRecordItem item = wntjItem.get(position);
        holder.name.setText(item.nickname);
        holder.prize.setText("抽中" + item.prize_title);
        holder.time.setText(item.lottery_time);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.lottery_record_name)
        TextView name;
        @BindView(R.id.lottery_record_prize)
        TextView prize;
        @BindView(R.id.lottery_record_time)
        TextView time;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
