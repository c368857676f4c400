/*
 * Shows the coupons on offer in the order confirmation dialog as a vlayout linear section and
 * tracks which ones the user has picked. Display text comes from the caller's list, while the
 * selection lives in mList, a parallel list of copies built in the constructor, so index i in one
 * matches index i in the other. A tap on a row rewrites isChoose across mList by the single-select
 * or multi-select rule, redraws every row and hands mList to the OnChoose callback. The caller's
 * list must keep its size after construction, because mList is filled only once.
 */
package com.lc.shwhisky.deleadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.google.gson.Gson;
import com.lc.shwhisky.BaseApplication;
import com.lc.shwhisky.R;
import com.lc.shwhisky.recycler.item.GoodCouponItem;
import com.lc.shwhisky.utils.ChangeUtils;
import com.lc.shwhisky.utils.MoneyUtils;
import com.lc.shwhisky.utils.TextUtil;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券
 */
public class ConfirmOrderCouponAdapter extends DelegateAdapter.Adapter<ConfirmOrderCouponAdapter.ViewHolder> {


    private Context context;
    private LayoutHelper layoutHelper;
    private List<GoodCouponItem.Coupon> list;
    /**
     * Set only by the four-argument constructor; the three-argument one leaves it false, which
     * selects the multi-select rule.
     */
    boolean is_single;
    /**
     * Copies of the coupons whose isChoose flags hold the selection; click handling toggles only
     * these copies, never the caller's items.
     */
    private List<GoodCouponItem.Coupon> mList = new ArrayList<>();// 存放选中状态
    public OnChoose onChoose;

    public ConfirmOrderCouponAdapter(Context context, List<GoodCouponItem.Coupon> list, OnChoose onChoose) {
        this.context = context;
        this.list = list;
        layoutHelper = new LinearLayoutHelper();
        this.onChoose = onChoose;

        for (int i = 0; i < list.size(); i++) {
            // Coupon is an inner class of GoodCouponItem, so each copy needs a fresh outer
            // instance before it can be created.
            GoodCouponItem.Coupon coupon = (new GoodCouponItem()).new Coupon();
            coupon.store_id = list.get(i).store_id;
            coupon.coupon_id = list.get(i).coupon_id;
            coupon.title = list.get(i).title;
            coupon.actual_price = list.get(i).actual_price;
            coupon.full_subtraction_price = list.get(i).full_subtraction_price;
            coupon.start_time = list.get(i).start_time;
            coupon.end_time = list.get(i).end_time;
            // The starting selection is copied too, so coupons the caller already marked as chosen
            // show as checked on first bind.
            coupon.isChoose = list.get(i).isChoose;
            coupon.state = list.get(i).state;

            mList.add(coupon);
        }
        Log.i("i", "ConfirmOrderCouponAdapter: " + new Gson().toJson(list));
    }

    public ConfirmOrderCouponAdapter(Context context, List<GoodCouponItem.Coupon> list, OnChoose onChoose, boolean is_single) {
        this.context = context;
        this.list = list;
        layoutHelper = new LinearLayoutHelper();
        this.onChoose = onChoose;
        this.is_single = is_single;

        for (int i = 0; i < list.size(); i++) {
            GoodCouponItem.Coupon coupon = (new GoodCouponItem()).new Coupon();
            coupon.store_id = list.get(i).store_id;
            coupon.state = list.get(i).state;
            coupon.coupon_id = list.get(i).coupon_id;
            coupon.title = list.get(i).title;
            coupon.actual_price = list.get(i).actual_price;
            coupon.full_subtraction_price = list.get(i).full_subtraction_price;
            coupon.start_time = list.get(i).start_time;
            coupon.end_time = list.get(i).end_time;
            coupon.isChoose = list.get(i).isChoose;
            coupon.state = list.get(i).state;

            mList.add(coupon);
        }
        Log.i("i", "ConfirmOrderCouponAdapter: " + new Gson().toJson(list));
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ConfirmOrderCouponAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ConfirmOrderCouponAdapter.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.confirm_order_dialog_coupon_item, parent, false)));
    }

    @Override
    public void onBindViewHolder(ConfirmOrderCouponAdapter.ViewHolder holder, final int i) {
        // Text comes from the caller's item, and the check mark comes from its copy at the same
        // index.
        final GoodCouponItem.Coupon coupon = list.get(i);
        final GoodCouponItem.Coupon coupon2 = mList.get(i);

        ChangeUtils.setImageColor(holder.red);
        ChangeUtils.setViewColor(holder.coupon_type_txt);
        holder.act_money.setText(MoneyUtils.setSymbol("¥" + MoneyUtils.clearD(coupon.actual_price), 0.4f));
        // The threshold is normalised by MoneyUtils.clearD. Only when it comes out as the string
        // "0" does the row read "满0元可用"; otherwise it reads "满X减Y", with threshold X and discount
        // Y.
        if (MoneyUtils.clearD(coupon.full_subtraction_price).equals("0")) {
            holder.big_money.setText("满" + MoneyUtils.clearD(coupon.full_subtraction_price) + "元可用");
        } else {
            holder.big_money.setText("满" + MoneyUtils.clearD(coupon.full_subtraction_price) + "减" + MoneyUtils.clearD(coupon.actual_price));
        }

        // A null state throws here. Any value other than store or platform leaves the label as the
        // recycled view last had it.
        if (coupon.state.equals("store")) {
            holder.coupon_type_txt.setText("店铺券");
        } else if (coupon.state.equals("platform")) {
            holder.coupon_type_txt.setText("平台券");
        }

        holder.title.setText(coupon.title);
        holder.time.setText(coupon.start_time + "-" + coupon.end_time);
        if (coupon2.isChoose) {
            // When a theme color is stored in preferences, the themed check icon is tinted by
            // ChangeUtils. Otherwise the stock icon is used and any earlier tint is removed,
            // because the view may be recycled.
            if (!TextUtil.isNull(BaseApplication.BasePreferences.getImageColor())) {
                holder.choose.setImageResource(R.mipmap.public_check_on);
                ChangeUtils.setImageColor(holder.choose);
            } else {
                holder.choose.setImageResource(R.mipmap.syt_choose);
                holder.choose.setColorFilter(null);
            }
        } else {
            holder.choose.setImageResource(R.mipmap.syt_nochoose);
            holder.choose.setColorFilter(null);
        }

        holder.bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("i", "onClick: " + new Gson().toJson(coupon2));

                // Single mode clears every copy, then sets the tapped one to the opposite of its
                // old state, so tapping the chosen coupon again leaves none chosen.
                if (is_single) {
                    boolean notChoose = coupon2.isChoose;
                    // 单选

                    for (int j = 0; j < mList.size(); j++) {
                        mList.get(j).isChoose = false;
                    }
                    coupon2.isChoose = !notChoose;
                } else {
                    // 多选
                    // 当前卡券是否被选中
                    boolean notChooseItem = coupon2.isChoose;
                    // 获取当前卡券的平台
                    String state = coupon2.state;
                    // 获取当前卡券的店铺id
                    String store_id = coupon2.store_id;

                    for (int j = 0; j < mList.size(); j++) {
                        Log.i("i", "onClick: " + state);
                        Log.i("i", "onClick: " + mList.get(j).state);
                        Log.i("i", "onClick: " + store_id);
                        // Only when the tapped coupon is itself a store coupon do other stores'
                        // store coupons keep their state; everything else, including the tapped
                        // coupon, is cleared. Example: with A1 (store 1) and B1 (store 2) chosen,
                        // tapping platform coupon P clears both and picks P. Tapping A2 of store 1
                        // instead clears A1 and P but keeps B1.
                        if (state.equals("store") && mList.get(j).state.equals("store") && !store_id.equals(mList.get(j).store_id)) {
                            // 其他店铺的店铺券保持原状态
                        } else {
                            mList.get(j).isChoose = false;
                        }
                    }

                    // Uses the state read before the loop, because the loop has just cleared
                    // coupon2 as well.
                    coupon2.isChoose = !notChooseItem;
                }

                // A full refresh is needed, because the loop may have changed flags on rows other
                // than the tapped one.
                notifyDataSetChanged();
                // The callback receives mList, the copies holding the new flags, not the list
                // passed to the constructor.
                onChoose.date(mList);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Counts the caller's list. onBindViewHolder indexes mList with the same position, so the
        // two sizes must agree.
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.coupon_type_txt)
        TextView coupon_type_txt;
        @BindView(R.id.confirmorder_act_money)
        TextView act_money;
        @BindView(R.id.confirmorder_big_money)
        TextView big_money;
        @BindView(R.id.confirmorder_title)
        TextView title;
        @BindView(R.id.confirmorder_time)
        TextView time;
        @BindView(R.id.confirmorder_choose)
        ImageView choose;
        @BindView(R.id.confirmorder_dialog_coupon_red)
        ImageView red;
        @BindView(R.id.confirmorder_dialog_coupon)
        RelativeLayout bg;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the full list of coupon copies after each tap; callers read isChoose on each to
     * find the picks.
     */
    public interface OnChoose {
        void date(List<GoodCouponItem.Coupon> coupons);
    }
}
