/*
 * Renders the product's coupon strip as one row of a vlayout DelegateAdapter and opens a coupon
 * dialog on demand. Binding fills up to three preview rows, l1 to l3, from the first three entries
 * of couponItem.list. A click on lq, attached only when the list is non-empty, sends
 * GoodCouponPost with the store, classify and goods ids; a reply with code 0 creates couponDialog
 * from the returned list and shows it, and later clicks reuse that dialog instead of requesting
 * again.
 */
package com.lc.shwhisky.deleadapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.shwhisky.R;
import com.lc.shwhisky.conn.GoodCouponPost;
import com.lc.shwhisky.dialog.CouponDialog;
import com.lc.shwhisky.recycler.item.GoodCouponItem;
import com.lc.shwhisky.utils.ChangeUtils;
import com.lc.shwhisky.utils.Utils;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

//商品券
public class GoodCouponView extends DelegateAdapter.Adapter<GoodCouponView.ViewHolder> {
    private LayoutHelper layoutHelper;
    private Activity activity;
    /**
     * Stays null until a request succeeds with code 0; the click handler uses null to choose
     * between sending the request and just showing the dialog again.
     */
    public CouponDialog couponDialog;
    private GoodCouponItem couponItem;
    /**
     * One request object is kept for the adapter's lifetime; the click handler sets its id fields
     * right before each execute.
     */
    private GoodCouponPost goodCouponPost = new GoodCouponPost(new AsyCallBack<GoodCouponPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, GoodCouponPost.Info info) throws Exception {
            // Any other code leaves couponDialog null, so the next click sends the request again.
            if (info.code == 0) {
                couponDialog = new CouponDialog(activity, info.list) {
                    @Override
                    public void onComplete() {

                    }
                };
                couponDialog.show();
            }
        }
    });
    private String goods_id = "";

    public GoodCouponView(Activity activity, GoodCouponItem couponItem, String goodid) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.couponItem = couponItem;
        this.goods_id = goodid;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.good_detail_coupon_item, parent, false)));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        try {
            // Each preview row has its own try block: an index beyond the list throws and the
            // catch hides that row, so a list of two coupons shows l1 and l2 and hides l3. Any
            // other exception inside the block, such as a failed cast of a child view, hides the
            // row the same way.
            final GoodCouponItem.Coupon coupon = couponItem.list.get(0);
            ((TextView) holder.l1.getChildAt(1)).setText("满" + coupon.full_subtraction_price + "减" + coupon.actual_price);
            holder.l1.setVisibility(View.VISIBLE);
            // Children are expected in the order image, label text, image: indexes 0 and 2 get
            // ChangeUtils.setImageColor and index 1 gets ChangeUtils.setViewBackground.
            ChangeUtils.setImageColor(((ImageView) holder.l1.getChildAt(0)));
            ChangeUtils.setViewBackground(holder.l1.getChildAt(1));
            ChangeUtils.setImageColor(((ImageView) holder.l1.getChildAt(2)));
        } catch (Exception e) {
            holder.l1.setVisibility(View.GONE);
        }

        try {
            final GoodCouponItem.Coupon coupon = couponItem.list.get(1);
            ((TextView) holder.l2.getChildAt(1)).setText("满" + coupon.full_subtraction_price + "减" + coupon.actual_price);
            holder.l2.setVisibility(View.VISIBLE);
            ChangeUtils.setImageColor(((ImageView) holder.l2.getChildAt(0)));
            ChangeUtils.setViewBackground(holder.l2.getChildAt(1));
            ChangeUtils.setImageColor(((ImageView) holder.l2.getChildAt(2)));
        } catch (Exception e) {
            holder.l2.setVisibility(View.GONE);
        }

        try {
            final GoodCouponItem.Coupon coupon = couponItem.list.get(2);
            ((TextView) holder.l3.getChildAt(1)).setText("满" + coupon.full_subtraction_price + "减" + coupon.actual_price);
            holder.l3.setVisibility(View.VISIBLE);
            ChangeUtils.setImageColor(((ImageView) holder.l3.getChildAt(0)));
            ChangeUtils.setViewBackground(holder.l3.getChildAt(1));
            ChangeUtils.setImageColor(((ImageView) holder.l3.getChildAt(2)));
        } catch (Exception e) {
            holder.l3.setVisibility(View.GONE);
        }
        // With an empty list all three rows are already hidden and no listener is attached to lq.
        if (couponItem.list.size() > 0) {
            holder.lq.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!Utils.notFastClick()) {
                        return;
                    }
                    if (couponDialog == null) {
                        goodCouponPost.store_id = couponItem.store_id;
                        goodCouponPost.goods_classify_id = couponItem.goods_classify_id;
                        goodCouponPost.goods_id = goods_id;
                        goodCouponPost.execute();
                    } else {
                        couponDialog.show();
                    }

                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // 2 keeps this section's view type apart from the banner (0), comment tab (1) and
        // attribute row (5) adapters.
        return 2;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.good_coupon_lq)
        RelativeLayout lq;
        @BindView(R.id.good_coupon_l1)
        LinearLayout l1;
        @BindView(R.id.good_coupon_l2)
        LinearLayout l2;
        @BindView(R.id.good_coupon_l3)
        LinearLayout l3;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
