/*
 * Supplies a one-row vlayout section listing an order's amounts as six labelled lines. Five lines
 * come from OrderDetailsMoneyItem and the paid sum comes from OrderDetailsInfo, so both must be
 * non-null when the row is bound. The values are printed as they are held, with no formatting.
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
import com.lc.shwhisky.recycler.item.OrderDetailsMoneyItem;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

/**
 * Amounts of an order: goods total, freight, coupon, red packet, discount and the sum paid.
 */
public class OrderDetailsMoneyView extends DelegateAdapter.Adapter<OrderDetailsMoneyView.ViewHolder> {
    private Context context;
    private OrderDetailsMoneyItem item;
    /**
     * Used only for subtotal_price, which fills the paid line.
     */
    private OrderDetailsInfo info;

    public OrderDetailsMoneyView(Context context, OrderDetailsMoneyItem item, OrderDetailsInfo info) {
        this.context = context;
        this.item = item;
        this.info = info;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching so RecyclerView can add it, then run through the screen-scale
        // helper.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.order_details_money_item, parent, false)));
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Fixed type of the single row, unlike the values of the other adapters here.
        return 37;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Values are concatenated as held: a goodMoney of 120.5 shows as 商品金额：¥120.5, and nothing
        // rounds or pads it.
        holder.goods.setText("商品金额：¥" + item.goodMoney);
        holder.fright.setText("运费：¥" + item.fright);
        // The minus sign comes from the label, so a coupon of 10 shows as 优惠券：-¥10; the red packet
        // and discount lines work the same way.
        holder.coupon.setText("优惠券：-¥" + item.coupon);
        holder.pocket.setText("红包：-¥" + item.pocket);
        holder.discount.setText("优惠：-¥" + item.discount_price);
        // item.money is the member delivery amount; the sum paid is the order's subtotal
        holder.money.setText("实付款：¥" + info.subtotal_price);
    }

    /**
     * Holds six text views, one per amount line, bound by ButterKnife in the constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.order_details_money_goods)
        TextView goods;
        @BindView(R.id.order_details_money_fright)
        TextView fright;
        @BindView(R.id.order_details_money_coupon)
        TextView coupon;
        @BindView(R.id.order_details_money_pocket)
        TextView pocket;
        @BindView(R.id.order_details_money_discount)
        TextView discount;
        @BindView(R.id.order_details_money_pay)
        TextView money;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
