/*
 * Supplies a one-row vlayout section that shows a shop's logo and name from one OrderShopItem, and
 * a tap opens NewShopActivity for that shop. It mirrors OrderDetailShopView, but it reads shopname
 * and shop_id instead of store_name and store_id and uses its own layout.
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
import com.lc.shwhisky.activity.NewShopActivity;
import com.lc.shwhisky.recycler.item.OrderShopItem;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

/**
 * Shop row of an offline order's details; a tap opens the shop.
 */
public class OrderShopView extends DelegateAdapter.Adapter<OrderShopView.ViewHolder> {
    private Context context;
    /**
     * Read on every bind and by the click listener, so it must be non-null while the row is shown.
     */
    private OrderShopItem item;

    public OrderShopView(Context context, OrderShopItem item) {
        this.context = context;
        this.item = item;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated unattached for RecyclerView, then passed through the screen-scale helper.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.order_shop_item, parent, false)));
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Constant type for the single row, distinct from the values of the other adapters here.
        return 41;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GlideLoader.getInstance().get(context, item.logo, holder.logo);
        holder.name.setText(item.shopname);
        // A fresh listener replaces the previous one each time the row is bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // shop_id is sent under the extra key integral_order_id, the same key
                // OrderDetailShopView uses for store_id.
                context.startActivity(new Intent(context, NewShopActivity.class).putExtra("integral_order_id", item.shop_id));
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.order_shop_logo)
        ImageView logo;
        @BindView(R.id.order_shop_name)
        TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
