/*
 * Shows a single account-summary row inside a vlayout DelegateAdapter list: balance, coupon,
 * red_packet and pay_points figures from the MineModle user info, plus entry points to the
 * matching pages. onCreateViewHolder inflates and scales the row, and the ViewHolder binds its
 * views through ButterKnife. onBindViewHolder then fills the texts and attaches the click
 * listeners. Every entry except the hdfk_order icon goes through
 * LoginActivity.CheckLoginStartActivity, whose callback starts the target activity. The info field
 * is read at bind time and at click time, never copied, so replacing it takes effect on the next
 * bind.
 */
package com.lc.shwhisky.deleadapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.shwhisky.R;
import com.lc.shwhisky.activity.AccountBalanceActivity;
import com.lc.shwhisky.activity.CODOrderActivity;
import com.lc.shwhisky.activity.CouponActivity;
import com.lc.shwhisky.activity.IntegralActivity;
import com.lc.shwhisky.activity.LoginActivity;
import com.lc.shwhisky.activity.MineWalletActivity;
import com.lc.shwhisky.activity.RedPocketActivity;
import com.lc.shwhisky.entity.MineModle;
import com.lc.shwhisky.listener.OnCustomListen;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

public class MineOrderAdapter extends DelegateAdapter.Adapter<MineOrderAdapter.ViewHolder> {
    private Context activity;
    private LayoutHelper layoutHelper;
    private OnCustomListen onCustomListen;
    /**
     * Source of every figure shown. It is public and read on each bind, so the owner can swap it
     * and then rebind.
     */
    public MineModle info;
    public int state;

    public MineOrderAdapter(Context activity, int state, MineModle info, OnCustomListen onCustomListen) {
        this.activity = activity;
        this.state = state;
        this.info = info;
        this.onCustomListen = onCustomListen;
        // A plain linear helper, so vlayout lays this adapter's single row out as one full-width
        // vertical item.
        layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        // Inflated against parent so the row gets its layout params, but not attached, because
        // RecyclerView attaches the view itself.
        View view = LayoutInflater.from(activity).inflate(R.layout.my_order_layout, parent, false);
        // The scaling helper returns the view to use, so the returned reference becomes the
        // holder's root.
        view = ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Each figure falls back to "0" when empty, and only the balance gets the currency sign.
        // For example, usable_money "" shows "¥0" and "12.50" shows "¥12.50".
        holder.tvYue.setText("¥" + (TextUtils.isEmpty(info.data.userInfo.usable_money) ? "0" : info.data.userInfo.usable_money));
        holder.tvYhq.setText(TextUtils.isEmpty(info.data.userInfo.coupon) ? "0" : info.data.userInfo.coupon);
        holder.tv_hb.setText(TextUtils.isEmpty(info.data.userInfo.red_packet) ? "0" : info.data.userInfo.red_packet);
        holder.tvJf.setText(TextUtils.isEmpty(info.data.userInfo.pay_points) ? "0" : info.data.userInfo.pay_points);
        // Listeners are recreated on every bind. They capture activity and read info only when
        // clicked.
        holder.order_click_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The login helper decides whether login must come first. The callback ignores the
                // token it receives and only starts the wallet page. The value 200 is passed
                // through as given.
                LoginActivity.CheckLoginStartActivity(activity, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String AccessToken) {
                        activity.startActivity(new Intent(activity, MineWalletActivity.class));
                    }
                }, 200);

            }
        });
        holder.llYue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginActivity.CheckLoginStartActivity(activity, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String AccessToken) {
                        // The balance is read from info at click time and sent as the "money"
                        // extra. It can therefore be an empty string even though the row displays
                        // "¥0".
                        activity.startActivity(new Intent(activity, AccountBalanceActivity.class).putExtra("money", info.data.userInfo.usable_money));
                    }
                }, 200);
            }
        });
        holder.llJf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginActivity.CheckLoginStartActivity(activity, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String AccessToken) {
                        activity.startActivity(new Intent(activity, IntegralActivity.class));
                    }
                }, 200);
            }
        });
        holder.ll_hb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginActivity.CheckLoginStartActivity(activity, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String AccessToken) {
                        activity.startActivity(new Intent(activity, RedPocketActivity.class));
                    }
                }, 200);
            }
        });
        holder.llYhq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginActivity.CheckLoginStartActivity(activity, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String AccessToken) {
                        activity.startActivity(new Intent(activity, CouponActivity.class));
                    }
                }, 200);
            }
        });
        // Unlike the other entries, this icon starts its page directly, with no login check.
        holder.hdfk_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, CODOrderActivity.class));
            }
        });

    }

    @Override
    public int getItemCount() {
        // Always one row, whatever the data.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // vlayout shares one view pool across its delegate adapters. This constant type keeps
        // holders built by other adapters, which use other layouts, from being recycled into this
        // row. MultipleAdapter uses 7.
        return 2;
    }


    /**
     * Holds the row's views. ButterKnife.bind fills the annotated fields through
     * MineOrderAdapter$ViewHolder_ViewBinding, which assigns them directly, so they must not be
     * private.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.order_click_all)
        LinearLayout order_click_all;
        @BindView(R.id.tv_yue)
        TextView tvYue;
        @BindView(R.id.ll_yue)
        LinearLayout llYue;
        @BindView(R.id.tv_yhq)
        TextView tvYhq;
        @BindView(R.id.ll_yhq)
        LinearLayout llYhq;
        @BindView(R.id.ll_hb)
        LinearLayout ll_hb;
        @BindView(R.id.tv_hb)
        TextView tv_hb;
        @BindView(R.id.tv_jf)
        TextView tvJf;
        @BindView(R.id.ll_jf)
        LinearLayout llJf;
        @BindView(R.id.hdfk_order)
        ImageView hdfk_order;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
