/*
 * Shows one row of a vlayout page with the money summary of an offline order: the goods amount,
 * the coupon and red-packet deductions, the points and the amount paid, each as a labelled text.
 * All of the row's text comes from the InstructionsOrderMoneyItem given at construction. The
 * holder finds its views through ButterKnife when it is created, and onBindViewHolder only fills
 * in text.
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
import com.lc.shwhisky.entity.UnderOrderInfo;
import com.lc.shwhisky.recycler.item.InstructionsOrderMoneyItem;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

/**
 * Amounts of an offline order: goods total, coupon, red packet, points and the sum paid.
 */
public class InstructionsOrderMoneyView extends DelegateAdapter.Adapter<InstructionsOrderMoneyView.ViewHolder> {
    private Context context;
    /**
     * Held by reference and read on each bind, so the row shows the item's field values as they
     * stand at bind time.
     */
    private InstructionsOrderMoneyItem item;

    public InstructionsOrderMoneyView(Context context, InstructionsOrderMoneyItem item, UnderOrderInfo info) {
        this.context = context;
        this.item = item;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // One vertical linear section; with a count of one it holds a single row.
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent, because RecyclerView attaches the row itself;
        // the scale helper then processes the view group before it is wrapped.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.instructions_order_money_item, parent, false)));
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The same type for every position of this section.
        return 42;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Label and amount are joined by string concatenation, so a goodmoney of 12.50 shows as
        // 商品金额：¥12.50, and a null field shows the word null. Coupon and red packet put a minus
        // sign before the currency symbol; points get no symbol.
        holder.goods.setText("商品金额：¥" + item.goodmoney);
        holder.coupon.setText("优惠券：-¥" + item.couponmoney);
        holder.pocket.setText("红包：-¥" + item.pocketmoney);
        holder.jf.setText("积分：" + item.jf);
        holder.pay.setText("实付款：¥" + item.payMoney);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.instructions_money_goods)
        TextView goods;
        @BindView(R.id.instructions_money_coupon)
        TextView coupon;
        @BindView(R.id.instructions_money_pocket)
        TextView pocket;
        @BindView(R.id.instructions_money_jf)
        TextView jf;
        @BindView(R.id.instructions_money_pay)
        TextView pay;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
