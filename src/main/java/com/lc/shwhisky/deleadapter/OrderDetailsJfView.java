/*
 * Supplies a one-row vlayout section for a points order that shows the shop title and the points
 * spent, both read from one OrderDetailsJfItem when the row is bound.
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
import com.lc.shwhisky.entity.OrderDetailsInfo;
import com.lc.shwhisky.recycler.item.OrderDetailsJfItem;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

/**
 * Points paid for a points order.
 */
public class OrderDetailsJfView extends DelegateAdapter.Adapter<OrderDetailsJfView.ViewHolder> {
    private Context context;
    /**
     * Read at each bind and must not be null, since onBindViewHolder dereferences it.
     */
    private OrderDetailsJfItem item;

    public OrderDetailsJfView(Context context, OrderDetailsJfItem item, OrderDetailsInfo info) {
        this.context = context;
        this.item = item;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated unattached so RecyclerView can add the row, then handed to the screen-scale
        // helper.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.order_details_jf_item, parent, false)));
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Single view type for the single row, distinct from the values of the neighbouring
        // adapters.
        return 36;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A jf of 500 shows as 消耗积分：500.
        holder.jf.setText("消耗积分：" + item.jf);
        // shop_title is shown unchanged, with no label.
        holder.shop.setText(item.shop_title);
    }

    /**
     * Holds two text views, bound by ButterKnife in the constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.order_details_jf_shop)
        TextView shop;
        @BindView(R.id.order_details_jf_number)
        TextView jf;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
