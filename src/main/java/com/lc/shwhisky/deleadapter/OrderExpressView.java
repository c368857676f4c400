/*
 * Supplies a one-row vlayout section that prints an order's number, order time and buyer note from
 * one OrderExpressItem, each behind its own label. OrderOfflineExpressView does the same with a
 * different layout and view type.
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
import com.lc.shwhisky.recycler.item.OrderExpressItem;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

/**
 * Order number, order time and the buyer's note of an order.
 */
public class OrderExpressView extends DelegateAdapter.Adapter<OrderExpressView.ViewHolder> {
    private Context context;
    /**
     * Must be non-null when the row is bound, because its fields are read on every bind.
     */
    private OrderExpressItem item;

    public OrderExpressView(Context context, OrderExpressItem item) {
        this.context = context;
        this.item = item;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated unattached for RecyclerView to add, then passed through the screen-scale
        // helper.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.order_express_item, parent, false)));
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Constant type of the one row, distinct from the values of the other adapters.
        return 38;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.number.setText("订单编号：" + item.orderNumber);
        holder.time.setText("下单时间：" + item.orderTime);
        // A null note leaves just the label 买家留言： instead of printing null; number and time get no
        // such check, so a null there shows as null.
        holder.message.setText("买家留言：" + (item.message == null ? "" : item.message));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.order_express_number)
        TextView number;
        @BindView(R.id.order_express_time)
        TextView time;
        @BindView(R.id.order_express_message)
        TextView message;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
