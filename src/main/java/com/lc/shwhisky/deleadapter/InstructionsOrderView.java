/*
 * Lists offline orders as rows of one vlayout section, one row for each entry of the list given at
 * construction. Each bind shows the entry's store name and total price and sets a click listener
 * that opens InstructionsOrderDetailsActivity for that entry's order. The list is held by
 * reference in a public field, so callers may change it, and the count and rows follow those
 * changes once the adapter is refreshed.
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
import com.lc.shwhisky.activity.InstructionsOrderDetailsActivity;
import com.lc.shwhisky.entity.InstructionsOrderItem;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

/**
 * Offline (in-store) orders, one a row; a tap opens the order's details.
 */
public class InstructionsOrderView extends DelegateAdapter.Adapter<InstructionsOrderView.ViewHolder> {
    private Context context;
    /**
     * Must not be null, because getItemCount calls size on it.
     */
    public List<InstructionsOrderItem.ResultBean.DataBean> wntjItem;

    public InstructionsOrderView(Context context, List<InstructionsOrderItem.ResultBean.DataBean> wntjItem) {
        this.context = context;
        this.wntjItem = wntjItem;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.instructions_order_item, parent, false)));
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero, which leaves the section with no rows.
        return wntjItem.size();
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final InstructionsOrderItem.ResultBean.DataBean bean = wntjItem.get(position);
        holder.name.setText(bean.store_name);
        // A total_price of 88 shows as ¥88.
        holder.price.setText("¥" + bean.total_price);
        // Set again on each bind because holders are reused for other positions; the final bean
        // makes the listener open the order shown now, not the one the holder showed first.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes order_attach_id under the extra key integral_order_id.
                context.startActivity(new Intent(context, InstructionsOrderDetailsActivity.class).putExtra("integral_order_id", bean.order_attach_id));
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.instructions_order_name)
        TextView name;
        @BindView(R.id.instructions_order_price)
        TextView price;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
