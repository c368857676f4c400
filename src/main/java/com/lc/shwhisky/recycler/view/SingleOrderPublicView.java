/*
 * Fills the bottom summary block of an order confirmation list from an OrderPublicItem. The block
 * shows goods total, freight, coupon, red packet and discount lines, the payable amount, and a
 * buyer message box. Row visibility is set first by the global switches in
 * BaseApplication.swichInfo, then by order type, then by whether each amount is zero, and later
 * checks override earlier ones. Tapping the coupon or red-packet row opens a selection dialog. Its
 * result is written back into the item, the adapter is told its data changed, and a
 * ConfirmOrderChange event carrying the item is posted on EventBus.
 */
package com.lc.shwhisky.recycler.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.shwhisky.BaseApplication;
import com.lc.shwhisky.R;
import com.lc.shwhisky.dialog.ConfirmOrderCouponDialog;
import com.lc.shwhisky.dialog.ConfirmOrderPocketDialog;
import com.lc.shwhisky.eventbus.ConfirmOrderChange;
import com.lc.shwhisky.recycler.item.GoodCouponItem;
import com.lc.shwhisky.recycler.item.OrderPublicItem;
import com.lc.shwhisky.recycler.item.RedPocketItem;
import com.lc.shwhisky.utils.MoneyUtils;
import com.lc.shwhisky.utils.TextUtil;
import com.zcx.helper.adapter.AppRecyclerAdapter;
import com.zcx.helper.adapter.ViewHolder;
import com.zcx.helper.util.UtilFormat;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 订单下单行
 */
public class SingleOrderPublicView extends ViewHolder<OrderPublicItem> {

    @BindView(R.id.public_bottom_minmoney)
    RelativeLayout minmoney;
    @BindView(R.id.public_bottom_pocket)
    RelativeLayout pocket;
    @BindView(R.id.public_bottom_coupomn_and_pocket)
    LinearLayout couponAndPocket;
    @BindView(R.id.public_bottom_allmoney)
    TextView allmoney;
    @BindView(R.id.public_bottom_fright)
    TextView fright;
    @BindView(R.id.public_bottom_coupon)
    LinearLayout coupon;
    @BindView(R.id.public_bottom_redpocket)
    LinearLayout redpocket;
    @BindView(R.id.public_bottom_discount)
    LinearLayout discount;
    @BindView(R.id.car_order_bottom_message)
    EditText message;
    @BindView(R.id.tv_allprice)
    TextView tvAllprice;
    @BindView(R.id.tv_yhq)
    TextView tvYhq;
    @BindView(R.id.tv_hb)
    TextView tvHb;

    public SingleOrderPublicView(AppRecyclerAdapter adapter, Context context, View itemView) {
        super(adapter, context, itemView);
    }

    /**
     * Each tap builds a new dialog over the item's current list and keeps it in these fields.
     */
    public ConfirmOrderPocketDialog redpocketDialog;
    public ConfirmOrderCouponDialog dialog;


    /**
     * Holds the watcher added in the last load so it can be removed first. Otherwise a recycled
     * holder would keep writing typed text into the item it showed before.
     */
    private TextWatcher textWatcher;

    @Override
    public void load(int position, final OrderPublicItem item) {
        // The payable amount is total − coupon − redpocket − discount_price + fright, raised to
        // 0.1 when that is zero or negative. For example, total 50, coupon 20, discount 40 and
        // fright 5 gives −5, which is shown as 0.1. Total 100, coupon 10 and fright 8 gives 98.
        float money = 0f;// 应付金额,最低0.1
        money = (item.total - item.coupon - item.redpocket - item.discount_price + item.fright) <= 0 ?
                0.1f : (item.total - item.coupon - item.redpocket - item.discount_price + item.fright);

        // money is concatenated as a raw float rather than through formatPrice like the other
        // amounts, so 98 appears as "98.0".
        tvAllprice.setText(MoneyUtils.setMoneyAndSymbol("¥" + money, 0.75f));//去结算
        tvYhq.setText("减" + UtilFormat.getInstance().formatPrice(item.coupon) + "元");//优惠券
        tvHb.setText("减" + UtilFormat.getInstance().formatPrice(item.redpocket) + "元");//红包
        allmoney.setText("¥" + UtilFormat.getInstance().formatPrice(item.total));//商品总价
        fright.setText("¥" + UtilFormat.getInstance().formatPrice(item.fright));//运费


        // Switch "1" shows the minmoney entry row and the coupon line. The order-type and zero
        // checks below can still hide the coupon line again.
        if (BaseApplication.swichInfo.is_coupon.equals("1")) {
            minmoney.setVisibility(View.VISIBLE);
            coupon.setVisibility(View.VISIBLE);
        } else {
            minmoney.setVisibility(View.GONE);
            coupon.setVisibility(View.GONE);
        }
        // Both branches hide the red-packet row and line. Later code never shows pocket again, so
        // the red-packet entry stays hidden whatever is_red_packet holds.
        if (BaseApplication.swichInfo.is_red_packet.equals("1")) {
            pocket.setVisibility(View.GONE);
            redpocket.setVisibility(View.GONE);
        } else {
            pocket.setVisibility(View.GONE);
            redpocket.setVisibility(View.GONE);
        }

        // Only order types "1" and "6" show the coupon-and-pocket group and the discount line. The
        // zero checks below can still set coupon and discount back to VISIBLE for any type.
        if ("1".equals(item.order_type) || "6".equals(item.order_type)) {
            couponAndPocket.setVisibility(View.VISIBLE);
            coupon.setVisibility(View.VISIBLE);
            redpocket.setVisibility(View.GONE);
            discount.setVisibility(View.VISIBLE);
        } else {
            couponAndPocket.setVisibility(View.GONE);
            coupon.setVisibility(View.GONE);
            redpocket.setVisibility(View.GONE);
            discount.setVisibility(View.GONE);
        }

        // A zero coupon hides its line. Otherwise the line is shown, and its second child is cast
        // to TextView and given the amount prefixed with -¥.
        if (item.coupon == 0) {
            coupon.setVisibility(View.GONE);
        } else {
            coupon.setVisibility(View.VISIBLE);
            ((TextView) coupon.getChildAt(1)).setText("-¥" + UtilFormat.getInstance().formatPrice(item.coupon));
        }

        ((TextView) redpocket.getChildAt(1)).setText("-¥" + UtilFormat.getInstance().formatPrice(item.redpocket));

        // The discount line follows the same rule: hidden at zero, otherwise shown with -¥ and the
        // amount in its second child.
        if (item.discount_price == 0) {
            discount.setVisibility(View.GONE);
        } else {
            discount.setVisibility(View.VISIBLE);
            ((TextView) discount.getChildAt(1)).setText("-¥" + UtilFormat.getInstance().formatPrice(item.discount_price));
        }


        if (textWatcher != null) {
            message.removeTextChangedListener(textWatcher);
        }
        // Every edit copies the whole box text into item.message and also saves it to preferences.
        message.addTextChangedListener(textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                item.message = message.getText().toString();
                BaseApplication.BasePreferences.saveMessage(message.getText().toString());
            }
        });
        // setText runs after the watcher is attached, so filling the box fires afterTextChanged
        // once and writes the same text back, including to preferences.
        message.setText(item.message);

        minmoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty couponList shows a toast instead of opening the dialog.
                if (item.couponList.size() > 0) {
                    dialog = new ConfirmOrderCouponDialog(context, item.couponList, true) {
                        @Override
                        public void onComplete(List<GoodCouponItem.Coupon> list) {
                            // A null result from the dialog leaves the item unchanged.
                            if (list != null) {
                                item.couponList = list;
                                float coupon = 0f;
                                // Both id strings are rebuilt from empty. Each chosen coupon adds
                                // actual_price to the sum, and its coupon_id plus a comma goes to
                                // shopCouponId when state is "store", otherwise to couponId.
                                item.couponId = "";
                                item.shopCouponId = "";
                                for (int i = 0; i < item.couponList.size(); i++) {
                                    if (item.couponList.get(i).isChoose) {
                                        coupon += Float.valueOf(item.couponList.get(i).actual_price);

                                        if ("store".equals(item.couponList.get(i).state)) {
                                            item.shopCouponId += item.couponList.get(i).coupon_id + ",";

                                        } else {
                                            item.couponId += item.couponList.get(i).coupon_id + ",";

                                        }
                                    }
                                }
                                // The trailing comma is cut off. For example, chosen store coupons
                                // 12 and 15 build "12,15," and end as "12,15". An empty string is
                                // left as it is.
                                if (!TextUtil.isNull(item.shopCouponId)) {
                                    item.shopCouponId = item.shopCouponId.substring(0, item.shopCouponId.length() - 1);//截取掉最后的","

                                }

                                if (!TextUtil.isNull(item.couponId)) {
                                    item.couponId = item.couponId.substring(0, item.couponId.length() - 1);//截取掉最后的","

                                }
                                // The summed coupon replaces item.coupon. The adapter refresh and
                                // the ConfirmOrderChange event let the list and any subscriber
                                // pick up the new payable amount.
                                item.coupon = coupon;
                                adapter.notifyDataSetChanged();

                                ConfirmOrderChange change = new ConfirmOrderChange();
                                change.orderPublicItem = item;
                                EventBus.getDefault().post(change);
                            }
                        }
                    };
                    dialog.show();

                } else {
                    ToastUtils.showShort("暂无可用优惠券");
                }
            }
        });

        pocket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty pocketList shows a toast instead of opening the dialog.
                if (item.pocketList.size() > 0) {
                    redpocketDialog = new ConfirmOrderPocketDialog(context, item.pocketList) {
                        @Override
                        public void onComplete(List<RedPocketItem> list) {
                            if (list != null) {
                                item.pocketList = list;
                                float coupon = 0f;
                                // Unlike coupons, only one id is kept. The loop sums actual_price
                                // over every chosen packet, but pocketId ends as the id of the
                                // last chosen one, or "" if none is chosen.
                                item.pocketId = "";

                                for (int i = 0; i < item.pocketList.size(); i++) {
                                    if (item.pocketList.get(i).isChoose) {
                                        coupon += Float.valueOf(item.pocketList.get(i).actual_price);
                                        item.pocketId = item.pocketList.get(i).id;
                                    }
                                }


                                // These logs print the red-packet amount before it is replaced
                                // below.
                                Log.e("onComplete: ", "orderPublicItem.redpocket" + item.redpocket);
                                Log.e("onComplete: ", "orderPublicItem.pocketId" + item.pocketId);
                                item.redpocket = coupon;
                                adapter.notifyDataSetChanged();

                                // The same event as for coupons is posted, carrying the updated
                                // item.
                                ConfirmOrderChange change = new ConfirmOrderChange();
                                change.orderPublicItem = item;
                                EventBus.getDefault().post(change);
                            }
                        }
                    };
                    redpocketDialog.show();

                } else {
                    ToastUtils.showShort("暂无可用红包");
                }
            }
        });

    }

    @Override
    public int resourceId() {
        return R.layout.item_order_bottom_public;
    }
}
