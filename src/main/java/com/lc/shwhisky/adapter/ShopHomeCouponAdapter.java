/*
 * Shows a shop's coupons in item_shop_home_coupon rows. The first position is replaced by a fixed
 * banner image, and later positions show the coupon's amount and spending threshold. The get
 * button on every row, the first included, goes through LoginActivity.CheckLoginStartActivity.
 * Once a token is available, it sends ReceiveCouponPost with that row's store and coupon id. The
 * reply's message, or a network-failure text, is toasted.
 */
package com.lc.shwhisky.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.shwhisky.R;
import com.lc.shwhisky.activity.LoginActivity;
import com.lc.shwhisky.conn.ReceiveCouponPost;
import com.lc.shwhisky.entity.Info;
import com.lc.shwhisky.recycler.item.CollageItem;
import com.lc.shwhisky.utils.ChangeUtils;
import com.zcx.helper.http.AsyCallBack;

import java.util.List;

public class ShopHomeCouponAdapter extends BaseQuickAdapter<CollageItem, BaseViewHolder>{
    private Context context;

    public ShopHomeCouponAdapter(Context context, @Nullable List<CollageItem> data) {
        super(R.layout.item_shop_home_coupon, data);
        this.context = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final  CollageItem item) {
        // Layout position 0 shows the dp_xgwzl image and hides coupon_rl, so the first item's own
        // fields are never displayed.
        if (helper.getLayoutPosition() == 0){
            helper.setGone(R.id.img,true);
            helper.setGone(R.id.coupon_rl,false);
            Glide.with(mContext).load(R.mipmap.dp_xgwzl).into((ImageView) helper.getView(R.id.img));
        }else {
            helper.setText(R.id.tag,"¥");
            helper.setText(R.id.title_txt,"优惠券");
            helper.setText(R.id.price,item.actual_price);
            // A price of "0" shows 无门槛 (no minimum). Otherwise a price of "100" shows "满100使用".
            helper.setText(R.id.detail_text,item.price.equals("0")?"无门槛":"满"+item.price+"使用");
            helper.setGone(R.id.img,false);
            helper.setGone(R.id.coupon_rl,true);

        }
        ChangeUtils.setViewColor(helper.getView(R.id.get_btn));
        helper.getView(R.id.get_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The login callback supplies the token. It is applied with refreshToken before
                // the coupon fields are set and the request is executed.
                LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String token) {
                        receiveCouponPost.refreshToken(token);
                        receiveCouponPost.store_id = item.store_id;
                        receiveCouponPost.coupon_id = item.id;
                        receiveCouponPost.execute();
                    }
                }, 200);
            }
        });
    }

    /**
     * One request object serves all rows, and each tap overwrites its store_id and coupon_id
     * before executing.
     */
    private ReceiveCouponPost receiveCouponPost = new ReceiveCouponPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            ToastUtils.showShort("网络连接失败");
        }
    });
}
