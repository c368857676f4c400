/*
 * Binds a shop header row in the cart: the shop name, a check that selects the shop's goods, a
 * shortfall line for wholesaler shops, and a coupon entry. Toggling the check tells the adapter
 * through shopSelect and then calls accounting(). A coupon tap passes through the login check and
 * then runs GoodCouponPost. Its callback builds a CarCouponDialog and stores it in the public
 * dialog field. getPrice works out how much the selected goods still lack from least_pay_price.
 */
package com.lc.shwhisky.recycler.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.shwhisky.BaseApplication;
import com.lc.shwhisky.R;
import com.lc.shwhisky.activity.LoginActivity;
import com.lc.shwhisky.activity.NewShopActivity;
import com.lc.shwhisky.conn.CarCouponNoLoginPost;
import com.lc.shwhisky.conn.GoodCouponPost;
import com.lc.shwhisky.dialog.CarCouponDialog;
import com.lc.shwhisky.entity.CarCouponNoLoginBean;
import com.lc.shwhisky.recycler.item.CarShopItem;
import com.lc.shwhisky.utils.ChangeUtils;
import com.lc.shwhisky.view.CheckView;
import com.zcx.helper.adapter.AppCarAdapter;
import com.zcx.helper.adapter.AppRecyclerAdapter;
import com.zcx.helper.adapter.ShopViewHolder;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilFormat;

public class CarShopView extends ShopViewHolder<CarShopItem> {

    @BindView(R.id.car_shop_check_layout)
    View layout;
    @BindView(R.id.car_shop_check)
    CheckView check;
    @BindView(R.id.car_shop_name)
    TextView name;
    @BindView(R.id.car_shop_coupon)
    TextView coupon;
    
    @BindView(R.id.car_shop_llbg)
    RelativeLayout llbg;


    @BindView(R.id.wholesaler_ll)
    LinearLayout wholesaler_ll;
    @BindView(R.id.wholesaler_price_txt)
    TextView wholesaler_price_txt;
    @BindView(R.id.wholesaler_price_title_txt)
    TextView wholesaler_price_title_txt;
    @BindView(R.id.wholesaler_right_btn)
    TextView wholesaler_right_btn;

    /**
     * Holds the most recent coupon dialog shown from either request callback.
     */
    public CarCouponDialog dialog;
    
    
    public CarShopView(AppRecyclerAdapter adapter, Context context, View itemView) {
        super(adapter, context, itemView);
    }

    @Override
    public void load(final Context context, final AppCarAdapter appCarAdapter, final CarShopItem item,final boolean deleteMode) {
        name.setText(item.title);


        // Only wholesaler shops marked "1" get the styled price title and the button that opens
        // NewShopActivity with the shop ID and status 1.
        if (item.wholesaler.equals("1")){
            ChangeUtils.setstroke(wholesaler_price_title_txt,1);
            ChangeUtils.setTextColor(wholesaler_price_title_txt);
            ChangeUtils.setTextColor(wholesaler_right_btn);

            wholesaler_right_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(new Intent(context,NewShopActivity.class).putExtra("integral_order_id",item.shop_id).putExtra("status",1));
                }
            });



            // An empty result means nothing is selected or the selected goods reach
            // least_pay_price. In that case only the threshold is shown and the button is hidden;
            // otherwise the missing amount is appended and the button is shown.
            if (TextUtils.isEmpty(getPrice(item))){
                wholesaler_price_txt.setText("¥"+item.least_pay_price);
                wholesaler_right_btn.setVisibility(View.GONE);
            }else {
                wholesaler_price_txt.setText("¥"+item.least_pay_price+",还差¥"+getPrice(item));
                wholesaler_right_btn.setVisibility(View.VISIBLE);

            }



            wholesaler_ll.setVisibility(View.GONE);
        }else {
            wholesaler_ll.setVisibility(View.GONE);
        }



        // Selection is updated before accounting() runs, so that call sees the new state.
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                check.setCheck(!check.isCheck());
                appCarAdapter.shopSelect(item,check.isCheck());
                appCarAdapter.accounting();
            }
        });
        // Delete mode restores isDelete and normal mode restores isSelect, so a reused row does
        // not keep the previous shop's check.
        check.setCheck(deleteMode?item.isDelete:item.isSelect,false);
        name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the shop page with the shop ID and no status extra.
                context.startActivity(new Intent(context, NewShopActivity.class).putExtra("integral_order_id",item.shop_id));
            }
        });


        // The coupon entry appears only when the app-wide switch is "1" and the shop's
        // coupon_status is not "0".
        if (BaseApplication.swichInfo.is_coupon.equals("1")) {
            if (item.coupon_status.equals("0")) {
                coupon.setVisibility(View.GONE);
            } else {
                coupon.setVisibility(View.VISIBLE);
                coupon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The request runs inside the login callback, using the token that
                        // callback supplies.
                        LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                            @Override
                            public void login(String token) {

                                goodCouponPost.refreshToken(token);
                                goodCouponPost.store_id = item.shop_id;
                                goodCouponPost.goods_classify_id = item.goods_classify_id;
                                // The shop title is passed to execute and comes back as o in
                                // onSuccess, where it becomes the dialog's third argument.
                                goodCouponPost.execute(item.title);


                            }
                        }, 200);
                    }
                });
            }
        }else {
            coupon.setVisibility(View.GONE);
        }
    }

    /**
     * On code 0 this shows a dialog with the results, or a short toast when the list is empty. Any
     * other code shows nothing.
     */
    public CarCouponNoLoginPost carCouponNoLoginPost = new CarCouponNoLoginPost(new AsyCallBack<CarCouponNoLoginBean>() {
        @Override
        public void onSuccess(String toast, int type, Object o, CarCouponNoLoginBean result) throws Exception {
            if (result.code == 0) {
                if (result.result.size() > 0) {
                    dialog = new CarCouponDialog(context, result.result, (String) o);
                    dialog.show();

                } else {
                    ToastUtils.showShort("暂无优惠券");
                }
            }
        }
    });

    /**
     * Handles the coupon tap: on code 0 a non-empty list opens a CarCouponDialog titled with the
     * shop name passed through o, and an empty list shows a short toast.
     */
    private GoodCouponPost goodCouponPost = new GoodCouponPost(new AsyCallBack<GoodCouponPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, Object o, GoodCouponPost.Info result) throws Exception {
            if (result.code == 0) {
                if (result.list.size() > 0) {
                    dialog = new CarCouponDialog(context, result.list, (String) o);
                    dialog.show();
                } else {
                    ToastUtils.showShort("暂无优惠券");
                }
            }
        }
    });
    @Override
    public int resourceId() {
        return R.layout.item_car_shop;
    }

    // 起送金额-（商品单价*数量）
    private String getPrice(CarShopItem item) {

        // Each selected goods reduces the threshold by price times number, and flag records that
        // at least one was selected. For example, with a threshold of 200 and one selected goods
        // at 50 × 3, 50 remains and is formatted by UtilFormat. With nothing selected the result
        // is "", even though the whole 200 remains.
        float money = item.least_pay_price;
        boolean flag = false;

        for (int j = 0; j < item.goods.size(); j++) {

            if (item.goods.get(j).isSelect) {
                money = money - item.goods.get(j).price * item.goods.get(j).number;
                flag = true;
            }
        }
        if (money > 0 && flag) {
            return UtilFormat.getInstance().formatPrice(money);
        } else {
            return "";
        }
    }
}
