/*
 * Single-row vlayout adapter that shows the group-buy state of one CollageLineItem and opens
 * CollageDetailsActivity on tap. onBindViewHolder maps item.state to a label, sets a fixed link
 * text and installs the click listener on the whole row again each bind. It reads the item every
 * time, so a changed item shows on the next bind.
 */
package com.lc.shwhisky.deleadapter;

import android.content.Context;
import android.content.Intent;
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
import com.lc.shwhisky.activity.CollageDetailsActivity;
import com.lc.shwhisky.recycler.item.CollageLineItem;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

/**
 * Group-buy state of an order; a tap opens the group's details.
 */
public class CollageLineView extends DelegateAdapter.Adapter<CollageLineView.ViewHolder> {
    private Context context;
    /**
     * Held for the adapter's life; each bind reads its state and id.
     */
    private CollageLineItem item;

    public CollageLineView(Context context, CollageLineItem item) {
        this.context = context;
        this.item = item;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.collage_line_item, parent, false)));
    }

    @Override
    public int getItemCount() {
        // Always one row, whatever the item holds.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 32;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String state;
        // Putting the constant first lets a null state fall through to the last branch. For
        // example, "2" gives "拼团成功", while null, "0" or "4" all give "待成团".
        if ("1".equals(item.state)) {
            state = "已开团，待付款";
        } else if ("2".equals(item.state)) {
            state = "拼团成功";
        } else if ("3".equals(item.state)) {
            state = "拼团失败";
        } else {
            state = "待成团";
        }
        holder.state.setText(state);
        holder.look.setText("查看拼团");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item's id goes under the extra key "integral_order_id", which is the key
                // CollageDetailsActivity is given here.
                context.startActivity(new Intent(context, CollageDetailsActivity.class).putExtra("integral_order_id", item.id));
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.collage_line_state)
        TextView state;
        @BindView(R.id.collage_line_look)
        TextView look;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
