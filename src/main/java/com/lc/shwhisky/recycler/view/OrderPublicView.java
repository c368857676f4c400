/*
 * Renders the price summary row at the bottom of the order confirmation list and lets the user
 * pick coupons and red packets and type a message. load works out the payable total from the
 * item's amounts, fills the amount labels, and decides which rows show from the global switch
 * info, the order type and the amounts. The coupon and red packet dialogs write the user's choices
 * back into the same OrderPublicItem. They then call notifyDataSetChanged so load runs again with
 * the new sums, and post a ConfirmOrderChange carrying that item on the default EventBus. The
 * message field writes each edit back to the item and to preferences.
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

public class OrderPublicView extends ViewHolder<OrderPublicItem> {

    @BindView(R.id.public_bottom_coupomn_and_pocket)
    LinearLayout couponAndPocket;
    @BindView(R.id.public_bottom_minmoney)
    RelativeLayout minmoney;
    @BindView(R.id.public_bottom_pocket)
    RelativeLayout pocket;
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
    @BindView(R.id.tv_allprice)
    TextView tvAllprice;
    @BindView(R.id.car_order_bottom_message)
    EditText message;

    /**
     * Watcher attached to message by the latest load; it is kept so the next load on this reused
     * holder can detach it first.
     */
    private TextWatcher textWatcher;

    @BindView(R.id.tv_yhq)
    TextView tv_yhq;
    @BindView(R.id.tv_hb)
    TextView tv_hb;

    public OrderPublicView(AppRecyclerAdapter adapter, Context context, View itemView) {
        super(adapter, context, itemView);
    }

    @Override
    public int resourceId() {
        return R.layout.item_order_bottom_public;
    }

    @Override
    public void load(final int position, final OrderPublicItem orderBottomItem) {

        // The payable total is total minus coupon, red packet and discount, plus freight, floored
        // to 0.1 when the result is zero or below. For example, 100 - 20 - 0 - 5 + 10 gives 85,
        // while a total of 10 with a coupon of 15 gives -5 and shows 0.1.
        float price=(orderBottomItem.total-orderBottomItem.coupon-orderBottomItem.redpocket-orderBottomItem.discount_price+orderBottomItem.fright)<=0?0.1f:(orderBottomItem.total-orderBottomItem.coupon-orderBottomItem.redpocket-orderBottomItem.discount_price+orderBottomItem.fright);
        tvAllprice.setText(MoneyUtils.setMoneyAndSymbol("¥" + price, 0.75f));
        tv_yhq.setText("减"+UtilFormat.getInstance().formatPrice(Float.valueOf(orderBottomItem.coupon))+"元");
        tv_hb.setText("减"+UtilFormat.getInstance().formatPrice(Float.valueOf(orderBottomItem.redpocket))+"元");
        allmoney.setText("¥" + UtilFormat.getInstance().formatPrice(Float.valueOf(orderBottomItem.total)));
        fright.setText("¥" + UtilFormat.getInstance().formatPrice(Float.valueOf(orderBottomItem.fright)));
        // The red packet row's second child must be a TextView or this cast throws; the coupon and
        // discount rows below rely on the same layout.
        TextView moneyText = (TextView) redpocket.getChildAt(1);
        moneyText.setText("-¥" + UtilFormat.getInstance().formatPrice(Float.valueOf(orderBottomItem.redpocket)));

        // Coupon rows show only when swichInfo is loaded and its is_coupon flag is "1"; a null
        // swichInfo hides them.
        if (BaseApplication.swichInfo!=null&&BaseApplication.swichInfo.is_coupon.equals("1")) {
            minmoney.setVisibility(View.VISIBLE);
            coupon.setVisibility(View.VISIBLE);
        } else {
            minmoney.setVisibility(View.GONE);
            coupon.setVisibility(View.GONE);
        }

        if (BaseApplication.swichInfo!=null&&BaseApplication.swichInfo.is_red_packet.equals("1")) {
            pocket.setVisibility(View.GONE);
            redpocket.setVisibility(View.GONE);
        } else {
            pocket.setVisibility(View.GONE);
            redpocket.setVisibility(View.GONE);
        }
        // Order type "1" shows the container, coupon and discount rows, and any other type,
        // including null, hides them. The red packet row is set to GONE in both branches, so it
        // ends hidden in every case.
        if ("1".equals(orderBottomItem.order_type)){
            couponAndPocket.setVisibility(View.VISIBLE);
            coupon.setVisibility(View.VISIBLE);
            redpocket.setVisibility(View.GONE);
            discount.setVisibility(View.VISIBLE);
        }else {
            couponAndPocket.setVisibility(View.GONE);
            coupon.setVisibility(View.GONE);
            redpocket.setVisibility(View.GONE);
            discount.setVisibility(View.GONE);
        }
        // This check runs after the switch and order-type checks, so it alone decides the coupon
        // row. The row is hidden when the coupon sum is 0 and shown with its amount otherwise,
        // even for an order type that hid it above.
        if (orderBottomItem.coupon == 0) {
            coupon.setVisibility(View.GONE);
        } else {
            coupon.setVisibility(View.VISIBLE);
            TextView moneyText2 = (TextView) coupon.getChildAt(1);
            moneyText2.setText("-¥" + UtilFormat.getInstance().formatPrice(Float.valueOf(orderBottomItem.coupon)));
        }
        // The discount row likewise depends only on discount_price and overrides the order-type
        // check. A nonzero value such as 5 shows "-¥" followed by the formatted 5.
        if (orderBottomItem.discount_price == 0) {
            discount.setVisibility(View.GONE);
        } else {
            discount.setVisibility(View.VISIBLE);
            TextView moneyText3 = (TextView) discount.getChildAt(1);
            moneyText3.setText("-¥" + UtilFormat.getInstance().formatPrice(Float.valueOf(orderBottomItem.discount_price)));
        }

        // Each load replaces the listener, so the dialog acts on the item bound last. couponList
        // must be non-null; an empty list only shows a toast.
        minmoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (orderBottomItem.couponList.size() > 0) {
                    // The dialog goes into the public dialog field, so each click overwrites the
                    // reference to the previous one.
                    dialog = new ConfirmOrderCouponDialog(context, orderBottomItem.couponList) {
                        @Override
                        public void onComplete(List<GoodCouponItem.Coupon> listCoupon) {
                            // A null result leaves the item untouched, with no refresh and no
                            // event.
                            if (listCoupon == null) {
                                return;
                            }
                            orderBottomItem.couponList = listCoupon;
                            // Both id strings are rebuilt from the chosen entries alone, so
                            // coupons deselected in the dialog drop out.
                            orderBottomItem.couponId = "";
                            orderBottomItem.shopCouponId = "";
                            float sum = 0;
                            // Chosen coupons are summed and split by state: "store" ones go into
                            // shopCouponId and the rest into couponId, each followed by a comma.
                            // For example, a chosen store coupon 7 at "5" and another coupon 9 at
                            // "3" give shopCouponId "7,", couponId "9," and a sum of 8.
                            // actual_price must parse as a float, or Float.valueOf throws.
                            for (int i = 0; i < orderBottomItem.couponList.size(); i++) {
                                if (orderBottomItem.couponList.get(i).isChoose) {
                                    sum += Float.valueOf(orderBottomItem.couponList.get(i).actual_price);
                                    if ("store".equals(orderBottomItem.couponList.get(i).state)) {
                                        orderBottomItem.shopCouponId += orderBottomItem.couponList.get(i).coupon_id + ",";
                                    } else {
                                        orderBottomItem.couponId += orderBottomItem.couponList.get(i).coupon_id + ",";
                                    }
                                }
                            }
                            // Drops the trailing comma only when at least one id was appended,
                            // turning "7," into "7".
                            if (!TextUtil.isNull(orderBottomItem.shopCouponId)) {
                                orderBottomItem.shopCouponId = orderBottomItem.shopCouponId.substring(0, orderBottomItem.shopCouponId.length() - 1);
                            }
                            if (!TextUtil.isNull(orderBottomItem.couponId)) {
                                orderBottomItem.couponId = orderBottomItem.couponId.substring(0, orderBottomItem.couponId.length() - 1);
                            }
                            // coupon now holds the new sum, which the next load subtracts from the
                            // payable total and shows in the coupon labels.
                            orderBottomItem.coupon = sum;
                            // Rebinding makes load run again for the visible rows, which redraws
                            // the total and the coupon labels from the updated item.
                            adapter.notifyDataSetChanged();
                            ConfirmOrderChange confirmOrderChange = new ConfirmOrderChange();
                            confirmOrderChange.orderPublicItem = orderBottomItem;
                            // Subscribers receive this same item instance with its ids and sums
                            // already updated.
                            EventBus.getDefault().post(confirmOrderChange);
                        }
                    };
                    dialog.show();
                } else {
                    ToastUtils.showShort("暂无可用优惠券");
                }
            }
        });

        // Holders are reused for other positions, so the old watcher is detached first. Without
        // this, edits would also be written into items bound earlier, and watchers would pile up
        // on the field.
        if (textWatcher != null) {
            message.removeTextChangedListener(textWatcher);
        }

        message.addTextChangedListener(textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each change stores the full text in the item and, through saveMessage, in the
                // app preferences.
                orderBottomItem.message = message.getText().toString();
                BaseApplication.BasePreferences.saveMessage(message.getText().toString());
            }
        });
        pocket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // pocketList must be non-null; an empty list shows a toast instead of the dialog.
                if (orderBottomItem.pocketList.size() > 0) {
                    redpocketDialog = new ConfirmOrderPocketDialog(context, orderBottomItem.pocketList) {
                        @Override
                        public void onComplete(List<RedPocketItem> listCoupon) {
                            if (listCoupon == null) {
                                return;
                            }
                            orderBottomItem.pocketList = listCoupon;
                            orderBottomItem.pocketId = "";
                            float sum = 0;
                            // Red packets are summed like coupons, but pocketId holds a single id:
                            // that of the last chosen entry in list order. For example, chosen
                            // entries with ids 4 and 6 priced "2" and "3" give pocketId 6 and a
                            // sum of 5.
                            for (int i = 0; i < orderBottomItem.pocketList.size(); i++) {
                                if (orderBottomItem.pocketList.get(i).isChoose) {
                                    sum += Float.valueOf(orderBottomItem.pocketList.get(i).actual_price);
                                    orderBottomItem.pocketId = orderBottomItem.pocketList.get(i).id;
                                }
                            }
                            // These logs print the red packet amount from before the new sum is
                            // assigned two lines below.
                            Log.e("onComplete: ", "orderBottomItem.redpocket" + orderBottomItem.redpocket);
                            Log.e("onComplete: ", "orderBottomItem.pocketId" + orderBottomItem.pocketId);
                            orderBottomItem.redpocket = sum;
                            adapter.notifyDataSetChanged();
                            ConfirmOrderChange confirmOrderChange = new ConfirmOrderChange();
                            confirmOrderChange.orderPublicItem = orderBottomItem;
                            EventBus.getDefault().post(confirmOrderChange);

                        }
                    };
                    redpocketDialog.show();
                } else {
                    ToastUtils.showShort("暂无可用红包");
                }
            }
        });

    }

    /**
     * 优惠券弹窗
     */
    public ConfirmOrderCouponDialog dialog;

    /**
     * Holds the red packet dialog from the most recent click on pocket; it is set only by that
     * click listener and stays null until a dialog is opened.
     */
    public ConfirmOrderPocketDialog redpocketDialog;

}
