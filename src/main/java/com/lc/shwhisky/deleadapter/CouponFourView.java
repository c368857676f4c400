/*
 * Shows one coupon as a single-row section of a vlayout DelegateAdapter list. It fills the image,
 * title and two price labels from the CouponFourItem given at construction. Its look button opens
 * either the store page or a goods search, depending on the coupon's type, without any network
 * call.
 */
package com.lc.shwhisky.deleadapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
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
import com.lc.shwhisky.activity.NewShopActivity;
import com.lc.shwhisky.activity.SearchResultActivity;
import com.lc.shwhisky.recycler.item.CouponFourItem;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

public class CouponFourView extends DelegateAdapter.Adapter<CouponFourView.ViewHolder> {
    private Activity context;
    private LayoutHelper layoutHelper;
    private CouponFourItem couponItem;

    public CouponFourView(Activity context, CouponFourItem couponItem) {
        this.context = context;
        layoutHelper = new LinearLayoutHelper();
        this.couponItem = couponItem;
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return (layoutHelper);
    }

    @Override
    public CouponFourView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CouponFourView.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.classfy_get_couopn4, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Marking the holder non-recyclable stops RecyclerView from reusing this row's views for
        // another position.
        holder.setIsRecyclable(false);
        GlideLoader.getInstance().get(context, couponItem.couponItem.file, holder.pic, R.mipmap.coupon_icon);
        // The money layout must hold TextViews as its first two children: child 0 gets the actual
        // price and child 1 the threshold text. Any other child type throws ClassCastException on
        // bind.
        holder.title.setText(couponItem.couponItem.title);
        ((TextView) holder.money.getChildAt(0)).setText("¥" + couponItem.couponItem.actual_price);
        ((TextView) holder.money.getChildAt(1)).setText("满" + couponItem.couponItem.price + "使用");
        // The listener is replaced on each bind and reads couponItem only when clicked, so it
        // always uses the coupon held by this adapter.
        holder.look.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //如果是门店券，点击进入 门店详情
                if (couponItem.couponItem.type.equals("0")) {
                    context.startActivity(new Intent(context, NewShopActivity.class).putExtra("integral_order_id", couponItem.couponItem.classify_id));
                } else {
                    // Every type other than "0" lands here, sending status 0, classify_id as
                    // goods_classify_id and an empty goods_name.
                    context.startActivity(new Intent(context, SearchResultActivity.class).putExtra("status", 0).putExtra("goods_classify_id", couponItem.couponItem.classify_id).putExtra("goods_name", ""));
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        // One row per adapter, because each CouponFourView shows exactly one coupon.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // View type 4 keeps these holders apart from other sections' types, such as
        // CouponFiveView's 5.
        return 4;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.get_coupon_item4_pic)
        ImageView pic;
        @BindView(R.id.get_coupon_item4_title)
        TextView title;
        @BindView(R.id.get_coupon_item4_money)
        LinearLayout money;
        @BindView(R.id.get_coupon_item4_look)
        TextView look;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fields are found once, when the holder is created.
            ButterKnife.bind(this, itemView);
        }
    }

}
