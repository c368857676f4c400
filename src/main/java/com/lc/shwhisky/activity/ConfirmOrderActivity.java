/*
 * Shows an order-confirmation list built from an OrderInfo passed in the intent, keeps the bottom
 * total in step as address, coupon, red-packet and delivery choices change, and submits the order.
 * The first OrderInfo and every successful confirmOrderCarPost reply feed the same adapter list.
 * That list's first entry is an Address and its second-to-last is an OrderBottomItem. EventBus
 * events from the rows either update currentInfo.orderItem and redraw the total through
 * setBottomMoney, or re-request the order for a new address id. The submit button gathers the
 * address, the platform coupon and a per-store JSON array into confirmOrderPost. Its reply opens
 * either the cashier screen or the success screen.
 */
package com.lc.shwhisky.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.shwhisky.BaseApplication;
import com.lc.shwhisky.R;
import com.lc.shwhisky.adapter.ConfirmOrderAdapter;
import com.lc.shwhisky.conn.ConfirmOrderCarPost;
import com.lc.shwhisky.conn.ConfirmOrderPost;
import com.lc.shwhisky.dialog.ShopPayTypeDialog;
import com.lc.shwhisky.entity.Address;
import com.lc.shwhisky.eventbus.AddressResult;
import com.lc.shwhisky.eventbus.CarCarRefresh;
import com.lc.shwhisky.eventbus.ConfirmOrderChange;
import com.lc.shwhisky.recycler.item.GoodCouponItem;
import com.lc.shwhisky.recycler.item.OrderBottomItem;
import com.lc.shwhisky.recycler.item.OrderInfo;
import com.lc.shwhisky.recycler.item.OrderPublicItem;
import com.lc.shwhisky.recycler.item.OrderShopItem;
import com.lc.shwhisky.recycler.item.ShopPayTypeItem;
import com.lc.shwhisky.utils.ChangeUtils;
import com.lc.shwhisky.utils.MoneyUtils;
import com.lc.shwhisky.utils.TextUtil;
import com.lc.shwhisky.utils.Utils;
import com.zcx.helper.adapter.AppRecyclerAdapter;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilFormat;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

public class ConfirmOrderActivity extends BaseActivity {

    @BindView(R.id.confirm_order_rec)
    RecyclerView recyclerView;

    @BindView(R.id.confirm_order_price)
    TextView mConfirmOrderPrice;

    @BindView(R.id.confirm_order_submit_order)
    TextView mConfirmOrderSubmitOrder;

    /**
     * Store-level coupons from the current order. They are replaced, not merged, when a new order
     * reply arrives, and are matched to stores by store_id at submit.
     */
    public List<GoodCouponItem.Coupon> shopCouponList = new ArrayList<>();
    public ConfirmOrderAdapter adapter;

    /**
     * The order data behind the list, replaced by each successful confirmOrderCarPost reply, so
     * handlers must read it at call time rather than keep its fields.
     */
    public OrderInfo currentInfo;

    /**
     * Written during submit with each store's delivery type in turn, so after the loop it holds
     * the last store's value.
     */
    public String payType;

    /**
     * Starts empty so the length check at submit fails rather than throwing when no phone was
     * loaded.
     */
    public String userphone = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set through setContentViewAsy; view binding and data setup happen in
        // onAsyLayoutInit, not here.
        setContentViewAsy(R.layout.activity_confirm_order);
    }

    @Override
    public void onAsyLayoutInit(Bundle state) {
        // Static handle to the live instance, cleared in onDestroy only while it still points
        // here.
        confirmOrderActivity = ConfirmOrderActivity.this;
        // Binding must come before any use of recyclerView or the price views below, which stay
        // null until then.
        ButterKnife.bind(this);
        // Registered for the activity's life and unregistered in onDestroy; without it no row
        // event reaches the handlers below.
        EventBus.getDefault().register(this);
        setTitleName(getResources().getString(R.string.confirm_order));

        // The adapter is assigned inside the call so the next line can ask it for a layout
        // manager.
        recyclerView.setAdapter(adapter = new ConfirmOrderAdapter(this));
        recyclerView.setLayoutManager(adapter.verticalLayoutManager(this));

        // The intent must carry the order under "shop_goods", with an Address as the first list
        // entry and an OrderBottomItem second to last, or the casts below throw. The lines after
        // this copy the bottom row's delivery flags, freight prices, list, pickup id and the phone
        // onto the address row, so both rows start with the same delivery state.
        currentInfo = (OrderInfo) getIntent().getSerializableExtra("shop_goods");
        ((Address) currentInfo.list.get(0)).is_city = ((OrderBottomItem) currentInfo.list.get(currentInfo.list.size() - 2)).is_city;
        ((Address) currentInfo.list.get(0)).is_shop = ((OrderBottomItem) currentInfo.list.get(currentInfo.list.size() - 2)).is_shop;
        ((Address) currentInfo.list.get(0)).is_express = ((OrderBottomItem) currentInfo.list.get(currentInfo.list.size() - 2)).is_express;
        ((Address) currentInfo.list.get(0)).paytype = ((OrderBottomItem) currentInfo.list.get(currentInfo.list.size() - 2)).paytype;
        ((Address) currentInfo.list.get(0)).list = ((OrderBottomItem) currentInfo.list.get(currentInfo.list.size() - 2)).list;
        ((Address) currentInfo.list.get(0)).fright = ((OrderBottomItem) currentInfo.list.get(currentInfo.list.size() - 2)).fright;
        ((Address) currentInfo.list.get(0)).express_freight_price = ((OrderBottomItem) currentInfo.list.get(currentInfo.list.size() - 2)).express_freight_price;
        ((Address) currentInfo.list.get(0)).city_freight_price = ((OrderBottomItem) currentInfo.list.get(currentInfo.list.size() - 2)).city_freight_price;
        ((Address) currentInfo.list.get(0)).take_id = ((OrderBottomItem) currentInfo.list.get(currentInfo.list.size() - 2)).take_id;
        ((Address) currentInfo.list.get(0)).userphone = currentInfo.phone;
        // Kept separately because submit checks this value for delivery type "2".
        userphone = currentInfo.phone;
        // The cart id is stored on the re-request so an address change reprices the same cart.
        confirmOrderCarPost.cart_id = getIntent().getStringExtra("cart_id");
        confirmOrderPost.invoice_attr = "1";
        // Seeds the store coupons from the initial order; confirmOrderCarPost replaces them later.
        shopCouponList.addAll(currentInfo.couponList);
        setBottomMoney(currentInfo);
        ChangeUtils.setTextColor(mConfirmOrderPrice);
        ChangeUtils.setViewBackground(mConfirmOrderSubmitOrder);

        // A null orderShopItem in onComplete means no store was changed, so the total and rows are
        // left as they are.
        shopPayTypeDialog = new ShopPayTypeDialog(this, currentInfo.shopPayTypeItem) {
            @Override
            public void onComplete(OrderShopItem orderShopItem) {
                if (orderShopItem != null) {
                    setBottomMoney(currentInfo);
                    adapter.notifyDataSetChanged();
                    Log.e("body支付方式", orderShopItem.payType);
                }
            }
        };
        // Set last, after the address row has been patched, so the first render already shows the
        // copied delivery fields.
        adapter.setList(currentInfo.list);
    }

    /**
     * Total = goods total minus coupon, red packet and discount, raised to 0.1 if that is zero or
     * less, then plus freight. Example: total 100, coupon 10, red packet 5, discount 0 and freight
     * 8 give 93; total 10 with coupon 20 gives 0.1 + 8 = 8.1. Freight is added after the floor, so
     * it is never reduced. adapter.accounting() is called afterwards.
     */
    private void setBottomMoney(OrderInfo orderInfo) {
        float v = orderInfo.orderItem.total - orderInfo.orderItem.coupon - orderInfo.orderItem.redpocket - orderInfo.orderItem.discount_price;
        if (v <= 0) {
            v = (float) 0.1;
        }
        float v1 = v + Float.valueOf(orderInfo.orderItem.fright);
        mConfirmOrderPrice.setText(MoneyUtils.setMoney3("合计: ¥" + UtilFormat.getInstance().formatPrice(v1), this));
        adapter.accounting();
    }

    @Subscribe
    public void onEvent(AddressResult result) {
        // Only type 0 results are acted on. The order is re-requested for the chosen address, and
        // the reply rebuilds the list.
        if (result.type == 0) {
            confirmOrderCarPost.member_address_id = result.address.member_address_id;
            confirmOrderCarPost.execute();
        }
    }

    /**
     * Recreated on each successful order reply, so the handlers that notify this field reach the
     * current dialog instance.
     */
    private ShopPayTypeDialog shopPayTypeDialog;

    @Subscribe
    public void onEvent(ConfirmOrderChange item) {
        if (item.address != null) {
            // A reflash of "1" recomputes freight locally from the address rows; any other value
            // re-requests the order for that address id.
            if (item.address.reflash.equals("1")) {
                adapter.getItem(new AppRecyclerAdapter.GetItemCallBack<Address>() {
                    @Override
                    public void onItemList(List<Address> items) {
                        // Freight is summed per row by delivery type: "1" adds the city freight,
                        // "3" adds the express freight, and any other type adds nothing. Example:
                        // rows "1" with city "6" and "3" with express "10" give 16.
                        float money = 0;
                        for (int i = 0; i < items.size(); i++) {
                            Log.i("i", "onItemList: " + items.get(i).paytype + "express_freight_price:" + items.get(i).express_freight_price + "fright:" + items.get(i).fright + "city_freight_price:" + items.get(i).city_freight_price);
                            if (items.get(i).paytype.equals("1"))
                                money += Float.valueOf(items.get(i).city_freight_price);
                            if (items.get(i).paytype.equals("3"))
                                money += Float.valueOf(items.get(i).express_freight_price);
                        }
                        currentInfo.orderItem.fright = money;
                        setBottomMoney(currentInfo);
                        ((Address) currentInfo.list.get(0)).payType = "2";
                        for (int i = 0; i < items.size(); i++) {
                            if (!items.get(i).paytype.equals("2")) {
                                ((Address) currentInfo.list.get(0)).payType = "";
                                break;
                            }
                        }
                        adapter.notifyDataSetChanged();
                        // The dialog's list is refreshed along with the adapter so both reflect
                        // the new state.
                        shopPayTypeDialog.notifyList();
                    }
                });
            } else {
                confirmOrderCarPost.member_address_id = item.address.member_address_id;
                confirmOrderCarPost.execute();
            }
        }
        // A coupon or red-packet change: the first public item's values replace the order's coupon
        // and red packet, and the total is then redrawn.
        if (item.orderPublicItem != null) {
            adapter.getItem(new AppRecyclerAdapter.GetItemCallBack<OrderPublicItem>() {
                @Override
                public void onItemList(List<OrderPublicItem> items) {
                    currentInfo.orderItem.coupon = Float.valueOf(items.get(0).coupon);
                    currentInfo.orderItem.redpocket = Float.valueOf(items.get(0).redpocket);
                    setBottomMoney(currentInfo);
                    adapter.notifyDataSetChanged();
                    shopPayTypeDialog.notifyList();
                }
            });
        }
        // Same freight and payType recomputation as the address branch, applied to the bottom
        // rows.
        if (item.orderBottomItem != null) {
            adapter.getItem(new AppRecyclerAdapter.GetItemCallBack<OrderBottomItem>() {
                @Override
                public void onItemList(List<OrderBottomItem> items) {
                    float money = 0;
                    for (int i = 0; i < items.size(); i++) {
                        Log.i("i", "onItemList: " + items.get(i).paytype + "express_freight_price:" + items.get(i).express_freight_price + "fright:" + items.get(i).fright + "city_freight_price:" + items.get(i).city_freight_price);
                        if (items.get(i).paytype.equals("1"))
                            money += Float.valueOf(items.get(i).city_freight_price);
                        if (items.get(i).paytype.equals("3"))
                            money += Float.valueOf(items.get(i).express_freight_price);
                    }
                    currentInfo.orderItem.fright = money;
                    setBottomMoney(currentInfo);
                    ((Address) currentInfo.list.get(0)).payType = "2";
                    for (int i = 0; i < items.size(); i++) {
                        if (!items.get(i).paytype.equals("2")) {
                            ((Address) currentInfo.list.get(0)).payType = "";
                            break;
                        }
                    }
                    adapter.notifyDataSetChanged();
                    shopPayTypeDialog.notifyList();
                }
            });
        }
    }

    /**
     * Delivered on the main thread so the dialog is refreshed and shown from the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ShopPayTypeItem item) {
        shopPayTypeDialog.notifyList();
        shopPayTypeDialog.show();
    }

    /**
     * Re-requests the order. On code 0 the reply becomes currentInfo, gets a new pay-type dialog,
     * and replaces the list and the store coupons. Any other code leaves the screen unchanged.
     */
    private ConfirmOrderCarPost confirmOrderCarPost = new ConfirmOrderCarPost(new AsyCallBack<OrderInfo>() {
        @Override
        public void onSuccess(String toast, int type, OrderInfo info) throws Exception {
            if (info.code == 0) {
                // The total is drawn from the reply before it is stored in currentInfo; the
                // argument carries all the figures needed.
                setBottomMoney(info);
                currentInfo = info;
                // Unlike the first dialog, this one refreshes the rows on completion whether or
                // not a store was chosen, and it does not redraw the total.
                shopPayTypeDialog = new ShopPayTypeDialog(ConfirmOrderActivity.this, info.shopPayTypeItem) {
                    @Override
                    public void onComplete(OrderShopItem orderShopItem) {
                        adapter.notifyDataSetChanged();
                    }
                };
                ((Address) info.list.get(0)).is_city = ((OrderBottomItem) info.list.get(currentInfo.list.size() - 2)).is_city;
                ((Address) info.list.get(0)).is_shop = ((OrderBottomItem) info.list.get(currentInfo.list.size() - 2)).is_shop;
                ((Address) info.list.get(0)).is_express = ((OrderBottomItem) info.list.get(currentInfo.list.size() - 2)).is_express;
                ((Address) info.list.get(0)).paytype = ((OrderBottomItem) info.list.get(currentInfo.list.size() - 2)).paytype;
                ((Address) info.list.get(0)).list = ((OrderBottomItem) info.list.get(currentInfo.list.size() - 2)).list;
                ((Address) info.list.get(0)).fright = ((OrderBottomItem) info.list.get(currentInfo.list.size() - 2)).fright;
                ((Address) info.list.get(0)).express_freight_price = ((OrderBottomItem) info.list.get(currentInfo.list.size() - 2)).express_freight_price;
                ((Address) info.list.get(0)).city_freight_price = ((OrderBottomItem) info.list.get(currentInfo.list.size() - 2)).city_freight_price;
                ((Address) info.list.get(0)).take_id = ((OrderBottomItem) info.list.get(currentInfo.list.size() - 2)).take_id;
                ((Address) info.list.get(0)).userphone = info.phone;
                // currentInfo is already info at this point, so the second-to-last index used
                // above comes from the reply itself. The patched list is then shown.
                adapter.setList(info.list);
                // Cleared first so coupons from the previous address are not carried into the next
                // submit.
                shopCouponList.clear();
                shopCouponList.addAll(info.couponList);
            }
        }
    });

    @OnClick(R.id.confirm_order_submit_order)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.confirm_order_submit_order:
                // Repeated taps inside the guard's window are ignored.
                if (!Utils.notFastClick())
                    return;
                // A fresh array on each submit, so an earlier attempt that stopped on validation
                // leaves no store entries behind.
                confirmOrderPost.store_set = new JSONArray();

                adapter.getItem(new AppRecyclerAdapter.GetItemCallBack<Address>() {
                    @Override
                    public void onItemList(List<Address> items) {
                        // The address id comes from the first address row; pay channel and order
                        // type are fixed values.
                        confirmOrderPost.member_address_id = items.get(0).member_address_id;
                        confirmOrderPost.pay_channel = "2";
                        confirmOrderPost.order_type = "1";
                    }
                });

                adapter.getItem(new AppRecyclerAdapter.GetItemCallBack<OrderPublicItem>() {
                    @Override
                    public void onItemList(List<OrderPublicItem> items) {
                        confirmOrderPost.member_packet_id = items.get(0).pocketId;
                        // Only the first platform coupon id is sent, so "5,6" becomes "5", and a
                        // null id becomes empty. The store pass below reads this value, so this
                        // pass has to come before it.
                        confirmOrderPost.member_platform_coupon_id = TextUtil.isNull(items.get(0).couponId) ? "" : items.get(0).couponId;
                        if (confirmOrderPost.member_platform_coupon_id.contains(","))
                            confirmOrderPost.member_platform_coupon_id = confirmOrderPost.member_platform_coupon_id.substring(0, confirmOrderPost.member_platform_coupon_id.indexOf(","));

                        confirmOrderPost.id_set = items.get(0).id_set;
                    }
                });

                adapter.getItem(new AppRecyclerAdapter.GetItemCallBack<OrderShopItem>() {
                    @Override
                    public void onItemList(List<OrderShopItem> items) {
                        // Builds one JSON object per store and appends it to store_set. Products,
                        // attributes and quantity are sent empty.
                        try {
                            for (int i = 0; i < items.size(); i++) {
                                OrderShopItem shopItem = items.get(i);
                                // A JSON error drops only this store's entry. The validation
                                // returns below leave the whole callback instead, so the order is
                                // not sent.
                                try {
                                    JSONObject jsonObject = new JSONObject();
                                    jsonObject.put("store_id", shopItem.shop_id);
                                    jsonObject.put("pay_type", shopItem.payType);
                                    jsonObject.put("products_id", "");
                                    jsonObject.put("goods_attr", "");
                                    jsonObject.put("quantity", "");
                                    String couponId = "";
                                    // Joins the ids of this store's coupons, each followed by a
                                    // comma: coupons 11 and 12 give "11,12,".
                                    for (int j = 0; j < shopCouponList.size(); j++) {
                                        if (shopCouponList.get(j).store_id.equals(shopItem.shop_id))
                                            couponId += shopCouponList.get(j).coupon_id + ",";
                                    }

                                    if (TextUtils.isEmpty(couponId)) {
                                        //没有优惠券
                                        jsonObject.put("member_shop_coupon_id", "");
                                    } else {
                                        // A store coupon is sent only when no platform coupon is
                                        // chosen, and then only the first id ("11" from "11,12,").
                                        // With a platform coupon chosen, the store coupon is sent
                                        // empty.
                                        if (confirmOrderPost.member_platform_coupon_id.equals("")) {
                                            //如果没有商品券
                                            if (couponId.contains(","))
                                                jsonObject.put("member_shop_coupon_id", couponId.split(",")[0]);
                                            else
                                                jsonObject.put("member_shop_coupon_id", couponId.substring(0, couponId.length() - 1));

                                        } else {
                                            //（所传的商品券id组不为空，并且选中的商品券id不为空，则证明两种券一起）
                                            jsonObject.put("member_shop_coupon_id", "");
                                        }
                                    }
                                    // Each store's last goods entry must be its OrderBottomItem,
                                    // which supplies the delivery type, pickup id, freight message
                                    // and invoice.
                                    OrderBottomItem bottomItem = (OrderBottomItem) shopItem.goods.get(shopItem.goods.size() - 1);
                                    // The buyer message comes from shared preferences and is the
                                    // same for every store.
                                    jsonObject.put("message", BaseApplication.BasePreferences.getString("message", ""));
                                    jsonObject.put("distribution_type", payType = bottomItem.paytype);
                                    // Delivery type "2" needs a phone of at least 11 characters. A
                                    // shorter one shows a toast and stops the submit before
                                    // execute.
                                    if (payType.equals("2")) {
                                        if (userphone.length() < 11) {
                                            ToastUtils.showShort("手机号不正确");
                                            return;
                                        }
                                        jsonObject.put("task_phone", userphone);
                                    }
                                    jsonObject.put("take_id", bottomItem.paytype.equals("2") ? bottomItem.take_id : "");
                                    // Type "0" with a non-empty city freight message shows that
                                    // message and stops the submit.
                                    if (bottomItem.paytype.equals("0") && !bottomItem.city_freight_msg.equals("")) {
                                        ToastUtils.showShort(bottomItem.city_freight_msg);
                                        return;
                                    }

                                    // A chosen invoice is sent as a nested object with a fixed
                                    // detail_type of "0"; otherwise invoice_set is an empty
                                    // string.
                                    if (bottomItem.invoice.isChoose) {
                                        JSONObject invoiceObj = new JSONObject();
                                        invoiceObj.put("invoice_type", bottomItem.invoice.choose_invoice_type);
                                        invoiceObj.put("rise", bottomItem.invoice.rise_type);
                                        invoiceObj.put("rise_name", bottomItem.invoice.rise_name);
                                        invoiceObj.put("taxer_number", bottomItem.invoice.identification);
                                        invoiceObj.put("address", bottomItem.invoice.invoice_address);
                                        invoiceObj.put("phone", bottomItem.invoice.invoice_phone);
                                        invoiceObj.put("bank", bottomItem.invoice.bank);
                                        invoiceObj.put("account", bottomItem.invoice.account);
                                        invoiceObj.put("detail_type", "0");
                                        invoiceObj.put("consignee_name", bottomItem.invoice.consignee_name);
                                        invoiceObj.put("consignee_phone", bottomItem.invoice.person_mobile);
                                        invoiceObj.put("address_province", bottomItem.invoice.address_province);
                                        invoiceObj.put("address_city", bottomItem.invoice.address_city);
                                        invoiceObj.put("address_area", bottomItem.invoice.address_area);
                                        invoiceObj.put("address_street", bottomItem.invoice.address_street);
                                        invoiceObj.put("address_details", bottomItem.invoice.address_details);
                                        jsonObject.put("invoice_set", invoiceObj);
                                    } else {
                                        jsonObject.put("invoice_set", "");
                                    }
                                    confirmOrderPost.store_set.put(jsonObject);

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            // Runs once, after every store has been added, and is not reached if a
                            // validation step returned.
                            confirmOrderPost.execute();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                break;
        }
    }

    public static ConfirmOrderActivity confirmOrderActivity;

    /**
     * Submits the order. Its message is always toasted. On code 0 a cart refresh is posted, and
     * then the next screen is chosen from the stores' pay types.
     */
    public ConfirmOrderPost confirmOrderPost = new ConfirmOrderPost(new AsyCallBack<ConfirmOrderPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, ConfirmOrderPost.Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                setBroad(3);
                // Tells cart subscribers that the cart changed once the order was placed.
                EventBus.getDefault().post(new CarCarRefresh(1));
                adapter.getItem(new AppRecyclerAdapter.GetItemCallBack<OrderShopItem>() {
                    @Override
                    public void onItemList(List<OrderShopItem> items) {
                        // Stops at the first store with pay type "1" or "3".
                        boolean needPay = false;
                        for (int i = 0; i < items.size(); i++) {
                            if (items.get(i).payType.equals("1") || items.get(i).payType.equals("3")) {
                                needPay = true;
                                break;
                            }
                        }
                        // Any store with pay type "1" or "3" opens the cashier screen once.
                        // Otherwise the success screen opens once and this activity finishes.
                        if (needPay) {
                            // The cashier path leaves this activity open.
                            ShouYinActivity.StartActivity(context, "0", info.order_number, info.order_id, info.total_price, "6", "0", "1", "");
                        } else {
                            context.startActivity(new Intent(context, OrderSuccessActivity.class).
                                    putExtra("goods_type", "0")
                                    .putExtra("money", info.total_price)
                                    .putExtra("out_trade_no", info.order_number)
                                    .putExtra("pay_order_type", "2")
                                    .putExtra("order_id", info.order_id));
                            finish();
                        }

                    }
                });
            }
        }
    });

    @Override
    protected void onDestroy() {
        // Paired with the register call in onAsyLayoutInit.
        EventBus.getDefault().unregister(this);
        // Cleared only if it still points to this instance, so a newer instance's handle is kept.
        if (confirmOrderActivity == this)
            confirmOrderActivity = null;
        super.onDestroy();
    }
}
