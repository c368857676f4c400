/*
 * Lists coupons, one row each, in a vlayout DelegateAdapter with a linear helper. onBindViewHolder
 * fills the price, threshold and date texts, then picks one of three looks from the coupon's
 * counts: claimable, claimed, or the stock-less one. Only the claimable look gets a click
 * listener. That listener checks login through LoginActivity and sends a ReceiveCouponPost; on a
 * zero result code it bumps get_count and redraws, so the row can move to another state. Coupon
 * objects from the caller's list are changed in place.
 */
package com.lc.shwhisky.deleadapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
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
import com.blankj.utilcode.util.ToastUtils;
import com.lc.shwhisky.R;
import com.lc.shwhisky.activity.LoginActivity;
import com.lc.shwhisky.conn.ReceiveCouponPost;
import com.lc.shwhisky.entity.Info;
import com.lc.shwhisky.recycler.item.GoodCouponItem;
import com.lc.shwhisky.utils.ChangeUtils;
import com.lc.shwhisky.utils.MoneyUtils;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class GetCouponAdapter extends DelegateAdapter.Adapter<GetCouponAdapter.ViewHolder> {
    private Context context;
    private LayoutHelper layoutHelper;
    /**
     * The list is not copied. Items are read by position and mutated after a claim, and its size
     * is the item count.
     */
    private List<GoodCouponItem.Coupon> list;

    public GetCouponAdapter(Context context, List<GoodCouponItem.Coupon> list) {
        this.context = context;
        this.list = list;
        layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.good_dialog_get_coupon_item, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Position indexes the list directly, so the list and getItemCount must stay in step.
        final GoodCouponItem.Coupon coupon = list.get(position);
        holder.mMoneyUse.setText(MoneyUtils.setMoneyAndSymbol2("¥" + coupon.actual_price, 0.8f));
        holder.coupon_item_title.setText("优惠券");
        holder.mMoneyMan.setText("满" + MoneyUtils.clearD(coupon.full_subtraction_price) + "元使用");
        holder.mMoneyTime.setText(MoneyUtils.ChangeLineToPoint(coupon.start_time, "-", ".") + "-" + MoneyUtils.ChangeLineToPoint(coupon.end_time, "-", "."));


        // An exchange_num of zero or below sends the row to the last else branch.
        if (coupon.exchange_num > 0) {
            // A limit_num of 0 puts no cap on claims; otherwise the row stays claimable while
            // get_count is below it. For example, with limit_num 2, get_count 1 stays claimable,
            // while get_count 2 shows the claimed look.
            if (coupon.limit_num == 0 || coupon.get_count < coupon.limit_num) {
                // Both branches set the same label, so get_count only matters through the check
                // above.
                if (coupon.get_count != 0) {
                    holder.mTvGetnow.setText("领取");
                } else {
                    holder.mTvGetnow.setText("领取");
                }
                holder.img_lefttop.setImageResource(R.mipmap.new_cuopon_lefttop);
                holder.coupon_item_title.setTextColor(Color.parseColor("#ffffff"));
                holder.mMoneyUse.setTextColor(Color.parseColor("#ffffff"));
                holder.mMoneyMan.setTextColor(Color.parseColor("#60ffffff"));
                holder.mMoneyTime.setTextColor(Color.parseColor("#60ffffff"));
                holder.mTvGetnow.setTextColor(Color.parseColor("#ffffff"));
                // Clearing the foreground image matters on a recycled holder. The disabled
                // branches set img_bg's image, which would otherwise cover the background set
                // next.
                holder.img_bg.setImageDrawable(null);
                holder.img_bg.setBackgroundResource(R.mipmap.new_cuopon_unsy);
                // The listener is set here and removed in both other branches, so a recycled row
                // never keeps a stale claim action.
                holder.mTvGetnow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The claim request is built and sent only inside the login callback,
                        // using the token that callback supplies.
                        LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                            @Override
                            public void login(String userToken) {

                                ReceiveCouponPost post = new ReceiveCouponPost(new AsyCallBack<Info>() {
                                    @Override
                                    public void onSuccess(String toast, int type, Info info) throws Exception {
                                        ToastUtils.showShort(info.message);
                                        // The message is shown for any result, but only code 0
                                        // updates local state. For example, with limit_num 1 and
                                        // get_count 0, a successful claim makes get_count 1, and
                                        // the rebind triggered by notifyDataSetChanged takes the
                                        // claimed branch.
                                        if (info.code == 0) {
                                            coupon.member_state = "0";
                                            coupon.get_count += 1;
                                            notifyDataSetChanged();
                                        }
                                    }
                                });
                                post.goods_classify_id = coupon.goods_classify_id;
                                post.coupon_id = coupon.coupon_id;
                                // The callback's token goes through refreshToken before execute
                                // sends the request.
                                post.refreshToken(userToken);
                                post.store_id = coupon.store_id;
                                post.execute();
                            }
                        }, 200);
                    }
                });
            } else {
                // Reached when exchange_num is positive but get_count has reached a non-zero
                // limit_num. The row is greyed out and loses its listener.
                holder.mTvGetnow.setText("已领取");
                ChangeUtils.setImageColorGray(holder.get, context.getResources().getColor(R.color.c2));
                holder.mTvGetnow.setOnClickListener(null);
                holder.img_lefttop.setImageResource(R.mipmap.new_cuopon_lefttop2);
                holder.coupon_item_title.setTextColor(Color.parseColor("#DDDDDC"));
                holder.mMoneyUse.setTextColor(Color.parseColor("#DDDDDC"));
                holder.mMoneyMan.setTextColor(Color.parseColor("#DDDDDC"));
                holder.mMoneyTime.setTextColor(Color.parseColor("#DDDDDC"));
                holder.mTvGetnow.setTextColor(Color.parseColor("#DDDDDC"));
                holder.img_bg.setImageResource(R.mipmap.new_cuopon_insy);
            }
        } else {
            // Uses the same greyed look as the claimed branch, with a different label.
            holder.mTvGetnow.setText("无库存");
            ChangeUtils.setImageColorGray(holder.get, context.getResources().getColor(R.color.c2));
            holder.mTvGetnow.setOnClickListener(null);
            holder.img_lefttop.setImageResource(R.mipmap.new_cuopon_lefttop2);
            holder.coupon_item_title.setTextColor(Color.parseColor("#DDDDDC"));
            holder.mMoneyUse.setTextColor(Color.parseColor("#DDDDDC"));
            holder.mMoneyMan.setTextColor(Color.parseColor("#DDDDDC"));
            holder.mMoneyTime.setTextColor(Color.parseColor("#DDDDDC"));
            holder.mTvGetnow.setTextColor(Color.parseColor("#DDDDDC"));
            holder.img_bg.setImageResource(R.mipmap.new_cuopon_insy);
        }
    }

    @Override
    public int getItemCount() {
        // Reads the list on each call, so a null list fails here, and changes made to the list
        // elsewhere need a notify call to show.
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.dialog_coupon_tv_getnow)
        TextView mTvGetnow;
        @BindView(R.id.dialog_coupon_money_use)
        TextView mMoneyUse;
        @BindView(R.id.dialog_coupon_money_jx)
        TextView mMoneyJx;
        @BindView(R.id.dialog_coupon_money_man)
        TextView mMoneyMan;
        @BindView(R.id.dialog_coupon_money_time)
        TextView mMoneyTime;
        @BindView(R.id.dialog_coupon_bg)
        RelativeLayout bg;
        @BindView(R.id.dialog_coupon_get)
        ImageView get;
        @BindView(R.id.coupon_item_title)
        TextView coupon_item_title;
        @BindView(R.id.img_bg)
        ImageView img_bg;
        @BindView(R.id.img_lefttop)
        ImageView img_lefttop;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the ten fields through GetCouponAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }
}
