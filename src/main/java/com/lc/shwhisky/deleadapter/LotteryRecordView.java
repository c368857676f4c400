/*
 * A plain RecyclerView adapter, not a vlayout delegate, that fills one cell per
 * LotteryHomePost.Prize in wntjItem, in list order. On bind it loads the prize picture through
 * GlideLoader, with mUpdate_time appended as a t query parameter, and sets the title. Only
 * position 4 gets a click, which calls LotteryActivity.draw on the hosting activity. wntjItem and
 * mUpdate_time are public and read at bind time, so a caller can replace them and notify the
 * adapter.
 */
package com.lc.shwhisky.deleadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.shwhisky.R;
import com.lc.shwhisky.activity.LotteryActivity;
import com.lc.shwhisky.conn.LotteryHomePost;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

/**
 * The nine prize cells of the lottery grid. mUpdate_time is the time the prizes were last
 * changed; it is added to each picture's address so a changed picture is not taken from the
 * cache.
 */
public class LotteryRecordView extends RecyclerView.Adapter<LotteryRecordView.ViewHolder> {
    private Context context;
    public List<LotteryHomePost.Prize> wntjItem;
    public String mUpdate_time;

    public LotteryRecordView(Context context, List<LotteryHomePost.Prize> wntjItem, String mUpdate_time) {
        this.context = context;
        this.wntjItem = wntjItem;
        this.mUpdate_time = mUpdate_time;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.lottery_prize_item, parent, false)));
    }

    @Override
    public int getItemCount() {
        return wntjItem.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        LotteryHomePost.Prize prize = wntjItem.get(position);
        String file = prize.file;
        if (file != null && file.length() > 0 && mUpdate_time != null && mUpdate_time.length() > 0) {
            // The separator is & when the address already has a query and ? otherwise. For
            // example, a.jpg with time 100 becomes a.jpg?t=100, and a.jpg?w=2 becomes
            // a.jpg?w=2&t=100. A null or empty file or time leaves the address unchanged.
            file += (file.contains("?") ? "&" : "?") + "t=" + mUpdate_time;
        }
        GlideLoader.getInstance().get(context, file, holder.image);
        holder.title.setText(prize.prize_title);
        // the centre of the 3x3 board is the draw cell
        holder.itemView.setOnClickListener(position == 4 && context instanceof LotteryActivity ? new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((LotteryActivity) context).draw();
            }
        } : null);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.lottery_prize_image)
        ImageView image;
        @BindView(R.id.lottery_prize_title)
        TextView title;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
