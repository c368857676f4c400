/*
 * Lists prizes the user has won as a vlayout block, one linear row per MyLuckDrawItem. On bind
 * each row shows the prize picture via GlideLoader, the title and the creation time. A row whose
 * item has a non-empty express_number also shows a logistics prompt and opens
 * LogisticsDetailsActivity on tap. The list is public and read live, so callers can replace or
 * extend it and notify the adapter.
 */
package com.lc.shwhisky.deleadapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.shwhisky.R;
import com.lc.shwhisky.activity.LogisticsDetailsActivity;
import com.lc.shwhisky.recycler.item.MyLuckDrawItem;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

/**
 * Prizes the user has won. A shipped goods prize (one with a waybill number) opens its
 * shipment's track when tapped.
 */
public class MyLuckDrawView extends DelegateAdapter.Adapter<MyLuckDrawView.ViewHolder> {
    private Context context;
    public List<MyLuckDrawItem> myLuckDrawItems;

    public MyLuckDrawView(Context context, List<MyLuckDrawItem> myLuckDrawItems) {
        this.context = context;
        this.myLuckDrawItems = myLuckDrawItems;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.my_luck_draw_item, parent, false)));
    }

    @Override
    public int getItemCount() {
        return myLuckDrawItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // item is final so the click listener below can read its waybill fields when tapped.
        final MyLuckDrawItem item = myLuckDrawItems.get(position);
        GlideLoader.getInstance().get(context, item.file, holder.image);
        holder.title.setText(item.prize_title);
        holder.time.setText(item.create_time);
        // A prize counts as shipped only when express_number is non-null and non-empty; for
        // example, "" and null both give false.
        final boolean shipped = item.express_number != null && item.express_number.length() > 0;
        // The prompt 查看物流 appears only on shipped rows, and other rows get an empty string so a
        // recycled holder loses the old text.
        holder.express.setText(shipped ? "查看物流" : "");
        // Unshipped rows get a null listener, so a recycled holder from a shipped row stops
        // opening the track.
        holder.itemView.setOnClickListener(shipped ? new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The extras carry the carrier value, the waybill number and the order id, with
                // status set to "luck" to mark the request as coming from a prize rather than
                // another kind of order.
                context.startActivity(new Intent(context, LogisticsDetailsActivity.class)
                        .putExtra("express_value", item.express_value)
                        .putExtra("express_number", item.express_number)
                        .putExtra("integral_order_id", item.order_id)
                        .putExtra("status", "luck"));
            }
        } : null);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.my_luck_draw_image)
        ImageView image;
        @BindView(R.id.my_luck_draw_title)
        TextView title;
        @BindView(R.id.my_luck_draw_time)
        TextView time;
        @BindView(R.id.my_luck_draw_express)
        TextView express;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
