/*
 * Single-block adapter for a vlayout DelegateAdapter that shows the header of the payment success
 * screen. The constructor stores the become-model, pay order type, out trade number and item.
 * onCreateViewHolder inflates and scales the layout, and onBindViewHolder colours the header, sets
 * the paid amount and title, and wires three buttons. Two buttons post MainItem events on
 * EventBus, and the third opens EndorsementGoodActivity; all three first call retainActivity with
 * MainActivity.
 */
package com.lc.shwhisky.recycler.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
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
import com.lc.shwhisky.BaseApplication;
import com.lc.shwhisky.R;
import com.lc.shwhisky.activity.EndorsementGoodActivity;
import com.lc.shwhisky.activity.MainActivity;
import com.lc.shwhisky.entity.IsBecomeModel;
import com.lc.shwhisky.eventbus.MainItem;
import com.lc.shwhisky.recycler.item.OrderSuccessTitleItem;
import com.lc.shwhisky.utils.ChangeUtils;
import com.lc.shwhisky.utils.Utils;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import org.greenrobot.eventbus.EventBus;

public class OrderSuccessTitleView extends DelegateAdapter.Adapter<OrderSuccessTitleView.ViewHolder> {

    private Activity activity;
    private LayoutHelper layoutHelper;
    private OrderSuccessTitleItem orderSuccessTitleItem;

    private String mOutTradeNo;
    private String pay_order_type;

    private IsBecomeModel mModel;

    public OrderSuccessTitleView(IsBecomeModel model, String payOrderType, String outTradeNo, Activity activity, OrderSuccessTitleItem orderSuccessTitleItem) {
        this.activity = activity;
        // Each instance gets its own LinearLayoutHelper, which onCreateLayoutHelper returns so the
        // block lays out as a plain vertical list.
        this.layoutHelper = new LinearLayoutHelper();
        this.orderSuccessTitleItem = orderSuccessTitleItem;
        this.mOutTradeNo = outTradeNo;
        this.pay_order_type = payOrderType;
        this.mModel = model;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return this.layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup(
                (ViewGroup) View.inflate(activity, R.layout.order_success_title, null)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
        ChangeUtils.setTextColor(holder.tc);
        ChangeUtils.setImageColor(holder.ivBG);

        // When a main colour is saved, the header background becomes a left-to-right gradient from
        // it to the saved gradient colour. Both strings must be valid for Color.parseColor, or it
        // throws IllegalArgumentException.
        if (!BaseApplication.BasePreferences.getMainTextColorString().equals("")) {
            GradientDrawable gradientDrawable = new GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    new int[]{Color.parseColor(BaseApplication.BasePreferences.getMainTextColorString()), Color.parseColor(BaseApplication.BasePreferences.getJianbianColorString())});
            holder.ivBG.setBackgroundDrawable(gradientDrawable);

        }

        // The endorsement block and its link show unless is_first_tobe is "0"; mModel.data and
        // that flag must be non-null.
        holder.dyr.setVisibility(mModel.data.is_first_tobe.equals("0")?View.GONE:View.VISIBLE);
        holder.tv_dyzq.setVisibility(mModel.data.is_first_tobe.equals("0")?View.GONE:View.VISIBLE);

        holder.ddxq.setText("查看订单");
        // This button posts MainItem 999 and the home button posts MainItem 0; both then call
        // retainActivity with MainActivity.
        holder.ddxq.setOnClickListener(view -> {
            EventBus.getDefault().post(new MainItem(999));
            BaseApplication.INSTANCE.retainActivity(MainActivity.class);
        });

        holder.home.setText(activity.getResources().getString(R.string.fhsy));
        holder.home.setOnClickListener(view -> {
            EventBus.getDefault().post(new MainItem(0));
            BaseApplication.INSTANCE.retainActivity(MainActivity.class);
        });

        holder.tv_dyzq.setText(R.string.swdyzx);
        // Unlike the two buttons above, this one posts no event; it starts EndorsementGoodActivity
        // from the stored activity after retainActivity.
        holder.tv_dyzq.setOnClickListener(v->{
            BaseApplication.INSTANCE.retainActivity(MainActivity.class);
            activity.startActivity(new Intent(activity,EndorsementGoodActivity.class));
        });
        holder.money.setText("实付¥" + Utils.money2points(orderSuccessTitleItem.money));

        // Only pay order type "2" replaces the title; any other or null type keeps the title from
        // the layout.
        if (pay_order_type != null && pay_order_type.equals("2")) {
            holder.tv_title.setText(R.string.zfcg);
        }
    }

    @Override
    public int getItemCount() {
        // There is exactly one header row, so i in onBindViewHolder is always 0.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same fixed view type.
        return 7;
    }

    /**
     * Inner holder whose constructor binds its nine fields through ButterKnife.bind, which uses
     * the generated OrderSuccessTitleView$ViewHolder_ViewBinding.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.success_title_dyr)
        RelativeLayout dyr;
        @BindView(R.id.success_title_money)
        TextView money;
        @BindView(R.id.success_title_ddxq)
        TextView ddxq;
        @BindView(R.id.success_title_home)
        TextView home;
        @BindView(R.id.tv_dyzq)
        TextView tv_dyzq;
        @BindView(R.id.success_title_tc)
        TextView tc;
        @BindView(R.id.success_title_bs)
        ImageView bs;
        @BindView(R.id.iv_bg)
        ImageView ivBG;
        @BindView(R.id.tv_title)
        TextView tv_title;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
