/*
 * Runs a confirm-order screen for buying one item directly. It takes a prepared OrderInfo and the
 * request parameters from the launching Intent, shows the order in a RecyclerView and keeps a
 * bottom total label in sync. The list is read by position: index 0 is the Address, 2 the
 * OrderShopItem, 3 the OrderGoodItem, 4 the OrderBottomItem and 5 the OrderPublicItem, and
 * delivery fields are copied from the bottom item onto the address each time a list is loaded.
 * EventBus events for address, coupon, delivery and quantity changes either recompute the total
 * locally or re-run ConfirmOrderBuyNowPost, whose reply replaces currentInfo. Submitting reads the
 * adapter's items into ConfirmOrderPost, and its reply leads to payment, a success screen or the
 * main screen.
 */
package com.lc.shwhisky.activity;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.shwhisky.BaseApplication;
import com.lc.shwhisky.R;
import com.lc.shwhisky.adapter.SingleConfirmOrderAdapter;
import com.lc.shwhisky.conn.ConfirmOrderBuyNowPost;
import com.lc.shwhisky.conn.ConfirmOrderPost;
import com.lc.shwhisky.dialog.ShopPayTypeDialog;
import com.lc.shwhisky.entity.Address;
import com.lc.shwhisky.eventbus.AddressResult;
import com.lc.shwhisky.eventbus.ConfirmOrderChange;
import com.lc.shwhisky.eventbus.MainItem;
import com.lc.shwhisky.recycler.item.OrderBottomItem;
import com.lc.shwhisky.recycler.item.OrderGoodItem;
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

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SingleOrderActivity extends BaseActivity {

    @BindView(R.id.confirm_order_rec)
    RecyclerView recyclerView;
    @BindView(R.id.confirm_order_price)
    TextView mConfirmOrderPrice;
    @BindView(R.id.confirm_order_submit_order)
    TextView mConfirmOrderSubmitOrder;

    /**
     * Adapter holding the positional item list; getItem callbacks on it supply the Address,
     * OrderPublicItem, OrderShopItem and OrderBottomItem entries read throughout this screen.
     */
    public SingleConfirmOrderAdapter adapter;
    /**
     * Order currently on screen, first deserialized from the "shop_goods" extra and later replaced
     * by each ConfirmOrderBuyNowPost reply; its list indices 0 and 2 to 5 are cast to fixed types,
     * so a list with other types or fewer than six entries throws ClassCastException or
     * IndexOutOfBoundsException.
     */
    public OrderInfo currentInfo;
    /**
     * Submits the order built in onClick; on success it chooses between closing, the cashier
     * screen, the success screen and returning to the main screen.
     */
    public ConfirmOrderPost confirmOrderPost = new ConfirmOrderPost(new AsyCallBack<ConfirmOrderPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, Object type1, ConfirmOrderPost.Info info) throws Exception {
            // A non-zero code only shows the server message and leaves the screen open.
            if (info.code == 0) {
                ToastUtils.showShort(info.message);

                //提交订单成功后钱大于0元的 需要拉起支付
                if (Float.valueOf(mConfirmOrderPrice.getText().toString().trim().split("¥")[1]) == 0) {
                    // A zero total needs no payment, so the screen closes and setBroad(3) is sent.
                    finish();
                    setBroad(3);
                } else {

                    // A type1 of "1" opens ShouYinActivity with the order number, id and total,
                    // plus the goods_type extra this screen was started with, and skips the
                    // remaining branches.
                    if (((String)type1).equals("1")){
                        ShouYinActivity.StartActivity(context,"0",info.order_number,info.order_id,info.total_price,confirmOrderPost.order_type,getIntent().getStringExtra("goods_type"),"1","");
                        return;
                    }

                    // payType is the distribution type recorded during submit from the shop's
                    // OrderBottomItem; for "1", "2" or "3" the success screen gets the amount,
                    // order number, order id and the pay_order_type chosen in the dialog.
                    if (payType.equals("1") || payType.equals("2") || payType.equals("3")) {
                        context.startActivity(new Intent(context, OrderSuccessActivity.class)
                                .putExtra("goods_type", "0")
                                .putExtra("money", info.total_price)
                                .putExtra("out_trade_no", info.order_number)
                                .putExtra("pay_order_type", pay_order_type)
                                .putExtra("order_id", info.order_id));

                        finish();
                    } else {
                        //返回首页
                        EventBus.getDefault().post(new MainItem(3));
                        //移除Activity
                        BaseApplication.INSTANCE.retainActivity(MainActivity.class);
                    }
                }

            } else {
                ToastUtils.showShort(info.message);
            }
        }

    });
    /**
     * Re-prices the single item after an address or quantity change; the current OrderGoodItem and
     * locally chosen invoice are merged into the reply before it replaces currentInfo.
     */
    public ConfirmOrderBuyNowPost confirmOrderBuyNowPost = new ConfirmOrderBuyNowPost(new AsyCallBack<OrderInfo>() {
        @Override
        public void onSuccess(String toast, int type, OrderInfo orderInfo) throws Exception {
            // When the current list has its good item at index 3 and the reply has a shop at index
            // 2, that good item is added to the shop's goods and inserted at index 3 of the reply,
            // shifting the reply's later entries up by one; the index checks below run on the
            // shifted list.
            if (currentInfo.list.get(3).getClass().equals(OrderGoodItem.class)) {
                if (orderInfo.list.get(2).getClass().equals(OrderShopItem.class)) {
                    OrderGoodItem orderGoodItem = (OrderGoodItem) currentInfo.list.get(3);
                    OrderShopItem orderShopItem = (OrderShopItem) orderInfo.list.get(2);
                    orderShopItem.goods.add(orderGoodItem);
                    orderInfo.list.add(3, currentInfo.list.get(3));
                }
            }

            // The reply's bottom item keeps the invoice already chosen here and gets its total and
            // count recomputed from the local good item, e.g. number 3 at price 25.5 gives total
            // 76.5 and count 3.
            if (currentInfo.list.get(4).getClass().equals(OrderBottomItem.class)) {
                if (orderInfo.list.get(4).getClass().equals(OrderBottomItem.class)) {
                    OrderBottomItem orderBottomItem = (OrderBottomItem) orderInfo.list.get(4);
                    OrderBottomItem orderBottomItem1 = (OrderBottomItem) currentInfo.list.get(4);
                    orderBottomItem.invoice = orderBottomItem1.invoice;
                    //更换后的总价
                    OrderGoodItem orderGoodItem = (OrderGoodItem) currentInfo.list.get(3);
                    orderBottomItem.total = orderGoodItem.number * orderGoodItem.price;

                    orderBottomItem.count = ((OrderGoodItem) currentInfo.list.get(3)).number;
                }
            }

            // The reply's public item gets the same local total, the good item's goods_id as
            // id_set and the order_type of the current shop at index 2.
            if (orderInfo.list.get(5).getClass().equals(OrderPublicItem.class)) {
                OrderPublicItem orderPublicItem = (OrderPublicItem) orderInfo.list.get(5);
                OrderGoodItem orderGoodItem = (OrderGoodItem) currentInfo.list.get(3);
                orderPublicItem.total = orderGoodItem.number * orderGoodItem.price;
                orderPublicItem.id_set = orderGoodItem.goods_id;

                OrderShopItem item = (OrderShopItem) currentInfo.list.get(2);
                orderPublicItem.order_type = item.order_type;
            }

            // From here the reply is the current order; the same delivery fields as in
            // onAsyLayoutInit are copied from the bottom item onto the address, the good item is
            // marked isCar with the launch goodsnum, and the bottom item's message moves to the
            // public item.
            currentInfo = orderInfo;
            ((Address) currentInfo.list.get(0)).is_city = ((OrderBottomItem) currentInfo.list.get(4)).is_city;
            ((Address) currentInfo.list.get(0)).is_shop = ((OrderBottomItem) currentInfo.list.get(4)).is_shop;
            ((Address) currentInfo.list.get(0)).is_express = ((OrderBottomItem) currentInfo.list.get(4)).is_express;
            ((Address) currentInfo.list.get(0)).paytype = ((OrderBottomItem) currentInfo.list.get(4)).paytype;
            ((Address) currentInfo.list.get(0)).list = ((OrderBottomItem) currentInfo.list.get(4)).list;
            ((Address) currentInfo.list.get(0)).fright = ((OrderBottomItem) currentInfo.list.get(4)).fright;
            ((Address) currentInfo.list.get(0)).express_freight_price = ((OrderBottomItem) currentInfo.list.get(4)).express_freight_price;
            ((Address) currentInfo.list.get(0)).city_freight_price = ((OrderBottomItem) currentInfo.list.get(4)).city_freight_price;
            ((Address) currentInfo.list.get(0)).take_id = ((OrderBottomItem) currentInfo.list.get(4)).take_id;
            ((Address) currentInfo.list.get(0)).userphone = currentInfo.phone;
            ((OrderGoodItem) currentInfo.list.get(3)).isCar = true;
            ((OrderGoodItem) currentInfo.list.get(3)).goodsnum = goodsnum;
            ((OrderPublicItem) currentInfo.list.get(5)).message = ((OrderBottomItem) currentInfo.list.get(4)).message;
            // The adapter gets the reply list, the same object now held by currentInfo.
            adapter.setList(orderInfo.list);
            // The pay-type dialog is rebuilt on the reply's shopPayTypeItem so later
            // ShopPayTypeItem events show the new choices; its onComplete matches the one built in
            // onAsyLayoutInit.
            shopPayTypeDialog = new ShopPayTypeDialog(context, currentInfo.shopPayTypeItem) {
                @Override
                public void onComplete(OrderShopItem orderShopItem) {
                    if (orderShopItem != null) {
                        shopPayTypeDialog.notifyList();
                        adapter.notifyDataSetChanged();
                        //每次点击完成之后重新计算价钱
                        adapter.accounting();

                        //当选择支付方式时传值
                        pay_order_type = orderShopItem.payType;
                    }
                }
            };
            // The label is recomputed from the reply's orderItem, not from the totals set on the
            // bottom and public items above.
            setBottomMoney(orderInfo);
        }
    });

    /**
     * Quantity from the "goodsnum" extra, 0 when absent, copied onto the good item each time a
     * list is loaded.
     */
    public int goodsnum;
    /**
     * Single store entry for store_set; being a field, keys set on one submit stay in it until a
     * later submit overwrites them.
     */
    private JSONObject jsonObject = new JSONObject();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the layout is set here; binding, EventBus registration and data setup happen in
        // onAsyLayoutInit.
        setContentViewAsy(R.layout.activity_confirm_order);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {

        // Views must be bound before the adapter and price label are used below.
        ButterKnife.bind(this);
        // Publishes this instance through the static field, which onDestroy clears.
        singleOrderActivity = this;
        // Registration enables the three onEvent handlers; onDestroy unregisters.
        EventBus.getDefault().register(this);

        setTitleName(getResources().getString(R.string.confirm_order));
        recyclerView.setAdapter(adapter = new SingleConfirmOrderAdapter(this));
        recyclerView.setLayoutManager(adapter.verticalLayoutManager(this));
        // Later steps cast entries of this list by index, so the screen depends on the caller
        // passing an OrderInfo with the expected layout.
        currentInfo = (OrderInfo) getIntent().getSerializableExtra("shop_goods");
        goodsnum = getIntent().getIntExtra("goodsnum",0);
        // Request fields for ConfirmOrderBuyNowPost come from the extras; with the two-argument
        // startActivity they are all null.
        confirmOrderBuyNowPost.store_id = getIntent().getStringExtra("store_id");
        confirmOrderBuyNowPost.goods_id = getIntent().getStringExtra("goods_id");
        confirmOrderBuyNowPost.number = getIntent().getStringExtra("quantity");
        // price stays a string; the quantity handler parses it with Float.valueOf, which throws if
        // it is null or not numeric.
        confirmOrderBuyNowPost.price = getIntent().getStringExtra("price");

        confirmOrderBuyNowPost.order_type = getIntent().getStringExtra("order_type");

        //获取当前规格的id
        products_id = getIntent().getStringExtra("products_id");
        // products_id is also kept in a field because each re-request sets it again before
        // execute.
        confirmOrderBuyNowPost.products_id = products_id;

        Log.e("products_id", "" + products_id);
        Log.d("order_type", "" + confirmOrderBuyNowPost.order_type);
        // The invoice attribute is fixed at "1" for every submit from this screen.
        confirmOrderPost.invoice_attr = "1";

        // The price label is filled from the passed order before the dialog and list are set up.
        setBottomMoney(currentInfo);
        ChangeUtils.setTextColor(mConfirmOrderPrice);
        // On a non-null selection the dialog and list are refreshed, the adapter recomputes
        // prices, and the selected payType becomes pay_order_type for the success screen.
        shopPayTypeDialog = new ShopPayTypeDialog(this, currentInfo.shopPayTypeItem) {
            @Override
            public void onComplete(OrderShopItem orderShopItem) {
                if (orderShopItem != null) {
                    shopPayTypeDialog.notifyList();
                    adapter.notifyDataSetChanged();
                    //每次点击完成之后重新计算价钱
                    adapter.accounting();

                    //当选择支付方式时传值
                    pay_order_type = orderShopItem.payType;
                }
            }
        };

        ((Address) currentInfo.list.get(0)).is_city = ((OrderBottomItem) currentInfo.list.get(4)).is_city;
        ((Address) currentInfo.list.get(0)).is_shop = ((OrderBottomItem) currentInfo.list.get(4)).is_shop;
        ((Address) currentInfo.list.get(0)).is_express = ((OrderBottomItem) currentInfo.list.get(4)).is_express;
        ((Address) currentInfo.list.get(0)).paytype = ((OrderBottomItem) currentInfo.list.get(4)).paytype;
        ((Address) currentInfo.list.get(0)).list = ((OrderBottomItem) currentInfo.list.get(4)).list;
        ((Address) currentInfo.list.get(0)).fright = ((OrderBottomItem) currentInfo.list.get(4)).fright;
        ((Address) currentInfo.list.get(0)).express_freight_price = ((OrderBottomItem) currentInfo.list.get(4)).express_freight_price;
        ((Address) currentInfo.list.get(0)).city_freight_price = ((OrderBottomItem) currentInfo.list.get(4)).city_freight_price;
        ((Address) currentInfo.list.get(0)).take_id = ((OrderBottomItem) currentInfo.list.get(4)).take_id;
        ((Address) currentInfo.list.get(0)).userphone = currentInfo.phone;
        // Phone kept separately for the length check made when delivery type "2" is submitted.
        userphone = currentInfo.phone;
        ((OrderGoodItem) currentInfo.list.get(3)).isCar = true;
        ((OrderGoodItem) currentInfo.list.get(3)).goodsnum = goodsnum;
        ((OrderPublicItem) currentInfo.list.get(5)).message = ((OrderBottomItem) currentInfo.list.get(4)).message;
        // Starting coupon id; replaced by coupon change events and read in onClick.
        mCoupluID = ((OrderPublicItem) currentInfo.list.get(5)).couponId;
        adapter.setList(currentInfo.list);
    }

    /**
     * Writes "合计: ¥" plus the computed amount to the price label through MoneyUtils.setMoney3; the
     * submit callback later parses the part after ¥ back out.
     */
    private void setBottomMoney(OrderInfo orderInfo) {
        //订单总价的时候确定优惠卷或平台红包
        Log.e("setBottomMoney: ", "currentInfo.orderItem.coupon" + orderInfo.orderItem.coupon);
        Log.e("setBottomMoney: ", "currentInfo.orderItem.redpocket" + orderInfo.orderItem.redpocket);
        mConfirmOrderPrice.setText(MoneyUtils.setMoney3("合计: ¥" + getBottomPrice(orderInfo), this));
    }

    //获取底部总价钱
    private String getBottomPrice(OrderInfo orderInfo) {
        // Discounts are taken before freight: total 100 with coupon 10, redpocket 5 and discount 0
        // gives 85, then freight 8 makes 93.
        float price = orderInfo.orderItem.total - orderInfo.orderItem.coupon - orderInfo.orderItem.redpocket - orderInfo.orderItem.discount_price;
        // A non-positive subtotal is floored to 0.1 before freight, so total 10 with coupon 20
        // gives 0.1 and, with freight 8, 8.1.
        if (price <= 0) {
            price = 0.1f;
        }
        price = price + orderInfo.orderItem.fright;
        // formatPrice turns the float into the displayed string.
        return UtilFormat.getInstance().formatPrice(price);
    }

    /**
     * Spec id from the "products_id" extra, reassigned onto ConfirmOrderBuyNowPost before every
     * execute.
     */
    public String products_id = "";

    @Subscribe
    public void onEvent(AddressResult addressResult) {
        // Only type 0 results are handled: the chosen address id is set and the order re-priced
        // through ConfirmOrderBuyNowPost.
        if (addressResult.type == 0) {
            confirmOrderBuyNowPost.member_address_id = addressResult.address.member_address_id;
            confirmOrderBuyNowPost.products_id = products_id;
            confirmOrderBuyNowPost.execute();
        }
    }

    public String userphone = "";
    /**
     * Selected coupon id string; when it holds a comma, onClick sends only the part before the
     * first comma.
     */
    private String mCoupluID = "";

    @Subscribe
    public void onEvent(final ConfirmOrderChange confirmOrderChange) {

        // An address change with reflash "1" is handled locally; any other reflash value triggers
        // a server re-price for the new address.
        if (confirmOrderChange.address != null) {

            if (confirmOrderChange.address.reflash.equals("1")) {
                adapter.getItem(new AppRecyclerAdapter.GetItemCallBack<Address>() {
                    @Override
                    public void onItemList(List<Address> datas) {
                        // Freight is the sum of fright over the Address items the callback
                        // receives, e.g. 8 and 5 give 13; it replaces orderItem.fright before the
                        // address payType is updated and the label redrawn.
                        float fright = 0;
                        for (int i = 0; i < datas.size(); i++) {
                            fright = fright + datas.get(i).fright;
                            Log.e("onItemList: ", "orderBottomItems.get(i).fright" + datas.get(i).fright);
                        }
                        currentInfo.orderItem.fright = fright;
                        ((Address) currentInfo.list.get(0)).payType = confirmOrderChange.address.paytype;
                        setBottomMoney(currentInfo);
                        adapter.notifyDataSetChanged();
                        // The dialog list is refreshed too, since the address's payType has just
                        // changed.
                        shopPayTypeDialog.notifyList();
                    }
                });
            } else {
                confirmOrderBuyNowPost.member_address_id = confirmOrderChange.address.member_address_id;
                confirmOrderBuyNowPost.products_id = products_id;
                confirmOrderBuyNowPost.execute();
            }
        }

        // A coupon change stores the new coupon id for onClick and re-reads the coupon amount into
        // orderItem before redrawing the label.
        if (confirmOrderChange.orderPublicItem != null) {

            mCoupluID = confirmOrderChange.orderPublicItem.couponId;

            adapter.getItem(new AppRecyclerAdapter.GetItemCallBack<OrderPublicItem>() {
                @Override
                public void onItemList(List<OrderPublicItem> orderPublicItem) {
                    // The first OrderPublicItem's coupon string is parsed as the new coupon
                    // amount; Float.valueOf throws if it is null or not numeric.
                    currentInfo.orderItem.coupon = Float.valueOf(orderPublicItem.get(0).coupon);
                    setBottomMoney(currentInfo);
                    adapter.notifyDataSetChanged();
                }
            });
        }

        if (confirmOrderChange.orderBottomItem != null) {
            adapter.getItem(new AppRecyclerAdapter.GetItemCallBack<OrderBottomItem>() {
                @Override
                public void onItemList(List<OrderBottomItem> orderBottomItems) {
                    // Same freight summation as for addresses, this time over the OrderBottomItem
                    // entries, with the address's payType taken from the changed bottom item.
                    float fright = 0;
                    for (int i = 0; i < orderBottomItems.size(); i++) {
                        fright = fright + orderBottomItems.get(i).fright;
                        Log.e("onItemList: ", "orderBottomItems.get(i).fright" + orderBottomItems.get(i).fright);
                    }
                    currentInfo.orderItem.fright = fright;
                    ((Address) currentInfo.list.get(0)).payType = confirmOrderChange.orderBottomItem.paytype;
                    setBottomMoney(currentInfo);
                    adapter.notifyDataSetChanged();
                    shopPayTypeDialog.notifyList();
                }
            });
        }

        // A quantity change updates the first bottom item's count and total locally, then
        // re-prices on the server with the new number.
        if (confirmOrderChange.orderGoodItem != null) {
            adapter.getItem(new AppRecyclerAdapter.GetItemCallBack<OrderBottomItem>() {
                @Override
                public void onItemList(List<OrderBottomItem> orderInfos) {
                    OrderBottomItem orderBottomItem = orderInfos.get(0);
                    orderBottomItem.count = confirmOrderChange.orderGoodItem.number;
                    // The chained assignment sets both the bottom item's total and
                    // orderItem.total, which setBottomMoney reads, to number times the launch
                    // price, e.g. 3 times "25.5" gives 76.5.
                    currentInfo.orderItem.total = orderBottomItem.total = confirmOrderChange.orderGoodItem.number * Float.valueOf(confirmOrderBuyNowPost.price);
                    confirmOrderBuyNowPost.number = "" + confirmOrderChange.orderGoodItem.number;
                    confirmOrderBuyNowPost.products_id = products_id;
                    confirmOrderBuyNowPost.execute();
                }
            });

            adapter.getItem(new AppRecyclerAdapter.GetItemCallBack<OrderBottomItem>() {
                @Override
                public void onItemList(List<OrderBottomItem> orderInfos) {
                    OrderBottomItem orderBottomItem = orderInfos.get(0);
                    orderBottomItem.count = confirmOrderChange.orderGoodItem.number;
                    currentInfo.orderItem.total = orderBottomItem.total = confirmOrderChange.orderGoodItem.number * Float.valueOf(confirmOrderBuyNowPost.price);
                    confirmOrderBuyNowPost.number = "" + confirmOrderChange.orderGoodItem.number;
                    confirmOrderBuyNowPost.products_id = products_id;
                    confirmOrderBuyNowPost.execute();
                }
            });
        }

    }

    /**
     * Reports a usable connection only when the ConnectivityManager exists, an active network is
     * present, and it is both isConnected and in state CONNECTED; otherwise false.
     */
    public static boolean isNetworkAvailable(Context mContxt) {

        ConnectivityManager cm = (ConnectivityManager) mContxt.getSystemService(mContxt.CONNECTIVITY_SERVICE);

        if (cm != null) {

            NetworkInfo net = cm.getActiveNetworkInfo();

            if (net != null && net.isConnected() && net.getState() == NetworkInfo.State.CONNECTED) {
                return true;
            }
        }
        return false;

    }


    /**
     * Pay-type picker, rebuilt on load and after each re-price; it must exist before a
     * ShopPayTypeItem event arrives.
     */
    private ShopPayTypeDialog shopPayTypeDialog;


    /**
     * Runs on the main thread because it shows a dialog: refreshes its list, passes the order's
     * wholesaler value, then shows it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ShopPayTypeItem event) {
        shopPayTypeDialog.notifyList();
        shopPayTypeDialog.setWholesaler(currentInfo.wholesaler);
        shopPayTypeDialog.show();
    }

    /**
     * Pay type picked in the dialog, "1" until a selection is made; passed as an extra to
     * OrderSuccessActivity.
     */
    private String pay_order_type = "1";


    @OnClick({R.id.confirm_order_submit_order})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.confirm_order_submit_order://提交订单
                // Utils.notFastClick gates repeated taps; a false result drops this click.
                if (!Utils.notFastClick()){
                    return;
                }
                // store_set starts empty on each submit, then receives the store entry for each
                // shop processed below.
                confirmOrderPost.store_set = new JSONArray();

                //选择地址
                adapter.getItem(new AppRecyclerAdapter.GetItemCallBack<Address>(0) {
                    @Override
                    public void onItem(Address address) {
                        // A member address id is required unless the address's payType is "2";
                        // without one the submit stops with a toast.
                        if (!address.payType.equals("2")) {
                            if (TextUtil.isNull(address.member_address_id)) {
                                ToastUtils.showShort("会员地址不可为空");
                                return;
                            }
                        }
                        confirmOrderPost.member_address_id = address.member_address_id;
                        // pay_channel is always "1" here.
                        confirmOrderPost.pay_channel = "1";

                        //选择优惠券
                        adapter.getItem(new AppRecyclerAdapter.GetItemCallBack<OrderPublicItem>() {
                            @Override
                            public void onItemList(List<OrderPublicItem> orderPublicItem) {
                                // Red-packet id and coupon routing come from the first
                                // OrderPublicItem: a first coupon with state "platform" goes to
                                // member_platform_coupon_id and clears the shop coupon; any other
                                // state clears the platform field and puts the id into
                                // member_shop_coupon_id; no coupons clears both.
                                confirmOrderPost.member_packet_id = orderPublicItem.get(0).pocketId;
                                if (orderPublicItem.get(0).couponList.size() > 0) {
                                    if (orderPublicItem.get(0).couponList.get(0).state.equals("platform")) {
                                        System.out.println("=================平台券" + orderPublicItem.get(0).couponList.get(0).title);
                                        //抵扣--平台券
                                        if (mCoupluID.contains(",")) {
                                            // Only the part before the first comma is sent, so
                                            // "12,34" becomes "12".
                                            confirmOrderPost.member_platform_coupon_id = mCoupluID.substring(0, mCoupluID.indexOf(","));
                                        } else {
                                            confirmOrderPost.member_platform_coupon_id = mCoupluID;
                                        }

                                        try {
                                            jsonObject.put("member_shop_coupon_id", "");
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        System.out.println("=================店铺券" + orderPublicItem.get(0).couponList.get(0).title);
                                        //抵扣--店铺券
                                        confirmOrderPost.member_platform_coupon_id = "";
                                        try {
                                            if (mCoupluID.contains(",")) {
                                                jsonObject.put("member_shop_coupon_id", mCoupluID.substring(0, mCoupluID.indexOf(",")));
                                            } else {
                                                jsonObject.put("member_shop_coupon_id", mCoupluID);
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }

                                    }
                                } else {
                                    confirmOrderPost.member_platform_coupon_id = "";
                                    try {
                                        jsonObject.put("member_shop_coupon_id", "");
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                                Log.e("onItemList: ", "confirmOrderPost.member_packet_id" + confirmOrderPost.member_packet_id);
                                Log.e("onItemList: ", "confirmOrderPost.member_platform_coupon_id" + confirmOrderPost.member_platform_coupon_id);
                                Log.e("onItemList: ", "orderPublicItem.get(0).shopCouponId" + orderPublicItem.get(0).shopCouponId);
                                Log.e("onItemList: ", "confirmOrderPost.id_set" + confirmOrderPost.id_set);
                            }
                        });




                        //店铺信息
                        adapter.getItem(new AppRecyclerAdapter.GetItemCallBack<OrderShopItem>() {
                            @Override
                            public void onItemList(List<OrderShopItem> orderShopItems) {
                                // Each shop fills the shared jsonObject and appends it to
                                // store_set, then executes the post with that shop's payType; an
                                // exception for one shop is printed and the loop moves to the
                                // next.
                                try {
                                    for (int i = 0; i < orderShopItems.size(); i++) {
                                        OrderShopItem shop_id = orderShopItems.get(i);
                                        try {
                                            // The shop's goods list is expected to hold an
                                            // OrderBottomItem at index 0 and the OrderGoodItem at
                                            // index 1; other layouts throw and skip this shop.
                                            OrderGoodItem goodItem = (OrderGoodItem) shop_id.goods.get(1);
                                            confirmOrderPost.order_type = shop_id.order_type;
                                            confirmOrderPost.cut_activity_id = shop_id.cut_activity_id;
                                            confirmOrderPost.group_activity_id = shop_id.group_activity_id;
                                            confirmOrderPost.id_set = goodItem.goods_id;
                                            jsonObject.put("store_id", shop_id.shop_id);
                                            jsonObject.put("pay_type", shop_id.payType);
                                            jsonObject.put("products_id", products_id);
                                            jsonObject.put("goods_attr", goodItem.goods_attr);
                                            jsonObject.put("quantity", goodItem.number + "");
                                            OrderBottomItem orderBottomItem = (OrderBottomItem) shop_id.goods.get(0);
                                            // The buyer message comes from the app preferences
                                            // under "message", not from the list items.
                                            jsonObject.put("message", BaseApplication.BasePreferences.getString("message", ""));
                                            // The assignment inside put also stores the delivery
                                            // type in payType, which the submit callback uses to
                                            // pick the next screen.
                                            jsonObject.put("distribution_type", payType = orderBottomItem.paytype);
                                            if (payType.equals("2")) {
                                                // Delivery type "2" requires a userphone of at least
                                                // 11 characters; a shorter one stops this shop's
                                                // submit before anything is sent.
                                                if (userphone.length() < 11) {
                                                    ToastUtils.showShort("手机号不正确");
                                                    return;
                                                }
                                                jsonObject.put("task_phone", userphone);
                                            }

                                            // take_id is only sent for delivery type "2";
                                            // otherwise an empty string.
                                            jsonObject.put("take_id", orderBottomItem.paytype.equals("2") ? orderBottomItem.take_id : "");
                                            // A chosen invoice is sent as a nested object of its
                                            // fields with detail_type fixed at "0"; otherwise
                                            // invoice_set is an empty string.
                                            if (orderBottomItem.invoice.isChoose) {
                                                JSONObject jsonObject1 = new JSONObject();
                                                jsonObject1.put("invoice_type", orderBottomItem.invoice.choose_invoice_type);
                                                jsonObject1.put("rise", orderBottomItem.invoice.rise_type);
                                                jsonObject1.put("rise_name", orderBottomItem.invoice.rise_name);
                                                jsonObject1.put("taxer_number", orderBottomItem.invoice.identification);
                                                jsonObject1.put("address", orderBottomItem.invoice.invoice_address);
                                                jsonObject1.put("phone", orderBottomItem.invoice.invoice_phone);
                                                jsonObject1.put("bank", orderBottomItem.invoice.bank);
                                                jsonObject1.put("account", orderBottomItem.invoice.account);
                                                jsonObject1.put("detail_type", "0");
                                                jsonObject1.put("consignee_name", orderBottomItem.invoice.consignee_name);
                                                jsonObject1.put("consignee_phone", orderBottomItem.invoice.person_mobile);
                                                jsonObject1.put("person_mail", orderBottomItem.invoice.person_mail);
                                                jsonObject1.put("address_province", orderBottomItem.invoice.address_province);
                                                jsonObject1.put("address_city", orderBottomItem.invoice.address_city);
                                                jsonObject1.put("address_area", orderBottomItem.invoice.address_area);
                                                jsonObject1.put("address_street", orderBottomItem.invoice.address_street);
                                                jsonObject1.put("address_details", orderBottomItem.invoice.address_details);
                                                jsonObject.put("invoice_set", jsonObject1);
                                            } else {
                                                jsonObject.put("invoice_set", "");
                                            }

                                            // Delivery type "0" with a non-empty city_freight_msg
                                            // shows that message and stops, so this shop's order
                                            // is not sent.
                                            if (orderBottomItem.paytype.equals("0") && !orderBottomItem.city_freight_msg.equals("")) {
                                                ToastUtils.showShort(orderBottomItem.city_freight_msg);
                                                return;
                                            }
                                            // Appending and executing happen inside the loop, so
                                            // each shop that passes the checks triggers its own
                                            // request.
                                            confirmOrderPost.store_set.put(jsonObject);
                                            Log.e("onItemList: ", confirmOrderPost.toString());
                                            confirmOrderPost.execute(shop_id.payType);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });

                    }
                });
                break;
        }
    }

    /**
     * Delivery type of the last submitted shop, set in onClick and read in the submit callback;
     * null before any submit.
     */
    public String payType;

    @Override
    protected void onDestroy() {
        // Unregistering stops EventBus from delivering events to a destroyed screen.
        EventBus.getDefault().unregister(this);
        // The static field is cleared only when it still points at this instance, so a newer
        // instance is not dropped.
        if (singleOrderActivity == this) {
            singleOrderActivity = null;
        }
        super.onDestroy();
    }

    /**
     * Latest created instance, or null once that instance is destroyed.
     */
    public static SingleOrderActivity singleOrderActivity;

    /**
     * Passes only the order; the request extras are then null and goodsnum is 0.
     */
    public static void startActivity(Context context, OrderInfo orderInfo) {
        context.startActivity(new Intent(context, SingleOrderActivity.class).putExtra("shop_goods", orderInfo));
    }

    /**
     * Without goodsnum, onAsyLayoutInit reads 0 for it.
     */
    public static void startActivity(Context context, OrderInfo orderInfo, String goods_id, String price, String quantity, String store_id,
                                     String order_type, String goods_type,String products_id) {
        context.startActivity(new Intent(context, SingleOrderActivity.class)
                .putExtra("shop_goods", orderInfo)
                .putExtra("goods_id", goods_id)
                .putExtra("price", price)
                .putExtra("quantity", quantity)
                .putExtra("store_id", store_id)
                .putExtra("order_type", order_type)
                .putExtra("goods_type", goods_type)
                .putExtra("products_id", products_id)
        );
    }

    /**
     * Full form: every extra read in onAsyLayoutInit, including goodsnum.
     */
    public static void startActivity(Context context, OrderInfo orderInfo, String goods_id, String price, String quantity, String store_id,
                                     String order_type, String goods_type,String products_id,int goodsnum) {
        context.startActivity(new Intent(context, SingleOrderActivity.class)
                .putExtra("shop_goods", orderInfo)
                .putExtra("goods_id", goods_id)
                .putExtra("price", price)
                .putExtra("quantity", quantity)
                .putExtra("store_id", store_id)
                .putExtra("order_type", order_type)
                .putExtra("goods_type", goods_type)
                .putExtra("products_id", products_id)
                .putExtra("goodsnum", goodsnum)
        );
    }
}
