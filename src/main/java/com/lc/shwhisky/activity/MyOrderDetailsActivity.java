/*
 * Shows one order's details and drives the actions on it. onAsyLayoutInit reads the order id from
 * the intent into orderDetailsGet and runs that request. Pull-to-refresh and OrderItem events run
 * it again. On success the request stores the result in currentInfo, sets the bottom function
 * bar's mode, rebuilds the list sections and rewires the bar's callbacks. Those callbacks start
 * the cancel, delete and confirm-receipt requests or open other screens. Phone calls come in as
 * EventBus events, which request CALL_PHONE under codes 101 or 102; PermissionGen then routes a
 * grant to the matching dialer method.
 */
package com.lc.shwhisky.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.shwhisky.BaseApplication;
import com.lc.shwhisky.R;
import com.lc.shwhisky.conn.ConfirmTakeGet;
import com.lc.shwhisky.conn.DeleteOrderGet;
import com.lc.shwhisky.conn.NoPayCancelOrderGet;
import com.lc.shwhisky.conn.OrderDetailsGet;
import com.lc.shwhisky.deleadapter.CollageLineView;
import com.lc.shwhisky.deleadapter.CutLineView;
import com.lc.shwhisky.deleadapter.OrderDetailShopView;
import com.lc.shwhisky.deleadapter.OrderDetailsGoodView;
import com.lc.shwhisky.deleadapter.OrderDetailsJfView;
import com.lc.shwhisky.deleadapter.OrderDetailsMoneyView;
import com.lc.shwhisky.deleadapter.OrderExpressView;
import com.lc.shwhisky.deleadapter.OrderTitleFrightView;
import com.lc.shwhisky.deleadapter.PrivateStoreView;
import com.lc.shwhisky.entity.Info;
import com.lc.shwhisky.entity.OrderDetailsInfo;
import com.lc.shwhisky.eventbus.ContactItem;
import com.lc.shwhisky.eventbus.OrderItem;
import com.lc.shwhisky.recycler.item.OrderDetailsJfItem;
import com.lc.shwhisky.utils.TextUtil;
import com.lc.shwhisky.view.MyRecyclerview;
import com.lc.shwhisky.view.OrderDetailFunctionBar;
import com.lc.shwhisky.view.OrderFunctionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.http.AsyCallBack;

import java.io.Serializable;
import java.util.ArrayList;

import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyOrderDetailsActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.city_express_order_resualt_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.city_express_order_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.city_express_order_orderbar)
    OrderDetailFunctionBar  orderFunctionBar;
    /**
     * Latest successful details response. It is null until the first load succeeds, and
     * onLookInvoice and navigation read it instead of the captured info.
     */
    private OrderDetailsInfo currentInfo;

    /**
     * Filled by event(OrderDetailsJfItem) before the permission request, so that callPhone can
     * read it after code 101 is granted.
     */
    public String phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_city_express_orderdetails);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        String title = getIntent().getStringExtra("title");

        // Falls back to R.string.ddxq when the "title" extra is missing or empty.
        setTitleName(TextUtils.isEmpty(title)?getResources().getString(R.string.ddxq):title);

        // Registration is needed for the three @Subscribe handlers below; onDestroy undoes it.
        EventBus.getDefault().register(this);

        initRecyclerview(recyclerview);
        // Load-more is off, so the listener's onLoadMore only closes both indicators in case it is
        // ever triggered.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull re-runs the same request with the same order id; onEnd later stops the
                // spinner.
                orderDetailsGet.execute();
            }
        });
        // The id must be set before the first execute, because the cancel, delete and confirm
        // requests and the opened screens all copy it from orderDetailsGet.
        orderDetailsGet.order_attach_id = getIntent().getStringExtra("integral_order_id");
        orderDetailsGet.execute();
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void event(OrderItem item) {
        // POSTING runs on the poster's thread. This activity also posts OrderItem after cancel,
        // delete and confirm, so it receives its own post and reloads here too.
        orderDetailsGet.execute(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(OrderDetailsJfItem orderDetailsJfItem){
        phone=orderDetailsJfItem.phone;
        // A blank shop phone shows a toast instead of asking for permission.
        if (!TextUtil.isNull(phone)) {
            PermissionGen.with(this)
                    .addRequestCode(101)
                    .permissions(
                            Manifest.permission.CALL_PHONE
                    )
                    .request();
        }else {
            ToastUtils.showShort("该店铺未设置联系电话");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(ContactItem item){
        // The stored platform contact is only checked here; callContactPhone reads it again after
        // permission 102 is granted.
        if (!TextUtil.isNull(BaseApplication.BasePreferences.readContact())) {
            PermissionGen.with(this)
                    .addRequestCode(102)
                    .permissions(
                            Manifest.permission.CALL_PHONE
                    )
                    .request();
        }else {
            ToastUtils.showShort("暂无平台联系电话");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull  int[] grantResults) {
        // Hands the result to PermissionGen, which calls the @PermissionSuccess method whose
        // request code matches (101 or 102).
        PermissionGen.onRequestPermissionsResult(this,requestCode,permissions,grantResults);
    }

    @PermissionSuccess(requestCode = 101)
    public void callPhone(){
        // ACTION_DIAL opens the dialer with the number filled in; the user still has to place the
        // call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }

    @PermissionSuccess(requestCode = 102)
    public void callContactPhone(){
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + BaseApplication.BasePreferences.readContact());
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * Unpaid-order cancel. It always shows the server message and always posts OrderItem, but
     * reloads the details directly only when code is 0.
     */
    public NoPayCancelOrderGet noPayCancelOrderGet = new NoPayCancelOrderGet(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object o, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                orderDetailsGet.execute();
            }
            EventBus.getDefault().post(new OrderItem());
        }
    });

    /**
     * Order delete. Other screens are told via OrderItem whatever the result, and this screen
     * closes only on code 0, since the order no longer exists.
     */
    public DeleteOrderGet deleteOrderGet = new DeleteOrderGet(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object o, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            EventBus.getDefault().post(new OrderItem());
            if (info.code == 0) {
                finish();
            }
        }
    });

    /**
     * Confirms receipt, shared by onDelivery and onTake; on code 0 it reloads so the bar reflects
     * the new status.
     */
    public ConfirmTakeGet confirmTakeGet = new ConfirmTakeGet(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object o, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                orderDetailsGet.execute();
            }
            EventBus.getDefault().post(new OrderItem());

        }
    });

    /**
     * Loads the order and rebuilds the whole screen from it; every reload replaces both the list
     * and the bar callbacks.
     */
    public OrderDetailsGet orderDetailsGet = new OrderDetailsGet(new AsyCallBack<OrderDetailsInfo>() {
        @Override
        public void onSuccess(String toast, int type, OrderDetailsInfo info) throws Exception {
            currentInfo = info;
            System.out.println("=============="+info);
            // The third setType argument is "2" when the first item's pay_type is "2", else "0". A
            // first-item status of "2.2" overrides the order status: item "2.2" with order status
            // "2" gives setType("2.2", …).
            if (info.aList.get(0).pay_type.equals("2")) {
                if (info.aList.get(0).status.equals("2.2")) {
                    orderFunctionBar.setType("2.2", info.type, "2",info.is_invoice);
                } else {
                    orderFunctionBar.setType(info.status, info.type, "2",info.is_invoice);
                }
            } else {
                if (info.aList.get(0).status.equals("2.2")) {
                    orderFunctionBar.setType("2.2", info.type, "0",info.is_invoice);
                } else {
                    orderFunctionBar.setType(info.status, info.type, "0",info.is_invoice);
                }
            }
            // The old sections go first; each section present is then appended.
            clearAdapter();
            if (info.orderTitleFrightItem != null) {
                setList(new OrderTitleFrightView(context, info.orderTitleFrightItem,orderDetailsGet.order_attach_id));
            }
            if (info.privateStoreItem!=null){
                addList(new PrivateStoreView(context,info.privateStoreItem));
            }
            if (info.collageLineItem!=null){
                addList(new CollageLineView(context,info.collageLineItem));
            }
            // The cut-line section is left out while the order status is "0".
            if (!info.status.equals("0")) {
                if (info.cutLineItem != null){
                    addList(new CutLineView(context,info.cutLineItem));
                }
            }
            // This condition always holds, so the shop section depends only on infoOrderShopItem
            // being non-null.
            if ("2".equals("2")) {
                if (info.infoOrderShopItem != null){
                    addList(new OrderDetailShopView(context,info.infoOrderShopItem));
                }
            }
            if (info.aList.size() > 0) {
                // The goods section also receives collageLineItem and jfItem, which may be null
                // here.
                addList(new OrderDetailsGoodView(context, info.aList,info.collageLineItem,info.jfItem));
            }
            if (info.jfItem != null) {
                addList(new OrderDetailsJfView(context, info.jfItem,info));
            }
            if (info.moneyItem != null) {
                addList(new OrderDetailsMoneyView(context, info.moneyItem,info));
                System.out.println("=============="+info.moneyItem);
            }
            if (info.orderExpressItem != null) {
                addList(new OrderExpressView(context, info.orderExpressItem));
            }
            // A new callback is set on each load, so every handler below acts on the info from
            // this response.
            orderFunctionBar.setOnOrderFunctionCallBack(new OrderFunctionBar.OnOrderFunctionCallBack() {
                @Override
                public void onCancel() {
                    // Cancel is acted on only for status "0"; any other status ignores the tap.
                    if ("0".equals(info.status)) {
                        noPayCancelOrderGet.order_attach_id = orderDetailsGet.order_attach_id;
                        noPayCancelOrderGet.execute(context);
                    }
                }

                @Override
                public void onPay() {
                    // Opening the checkout needs both moneyItem and orderTitleFrightItem to be
                    // non-null; it passes the order number, subtotal and order type along with the
                    // title item's id.
                    ShouYinActivity.StartActivity(context, "1", info.order_attach_number, "", info.subtotal_price, info.moneyItem.order_type, "0", "2", info.orderTitleFrightItem.order_attach_id);
                }

                @Override
                public void onRefund() {
                    RefundTypeActivity.StartActivity(context, info.aList, info.type);
                }

                @Override
                public void onLookInvoice() {
                    startActivity(new Intent(context,InvoiceDetailsActivity.class)
                    .putExtra("order_attach_id",orderDetailsGet.order_attach_id)
                    .putExtra("status",currentInfo.status));
                }

                @Override
                public void square_record() {
                    context.startActivity(new Intent(context,SquareRecordActivity.class)
                            .putExtra("order_attach_id",orderDetailsGet.order_attach_id));
                }

                @Override
                public void onRefundDetails() {

                }

                @Override
                public void onDelete() {
                    // Delete is acted on only for status "-1", "3", "4" or "6"; other statuses
                    // ignore the tap.
                    if ("-1".equals(info.status) || "3".equals(info.status) || "4".equals(info.status) || "6".equals(info.status)) {
                        deleteOrderGet.order_attach_id = orderDetailsGet.order_attach_id;
                        deleteOrderGet.execute(context);
                    }
                }

                @Override
                public void onDelivery() {
                    confirmTakeGet.order_attach_id = orderDetailsGet.order_attach_id;
                    confirmTakeGet.execute(context);
                }

                @Override
                public void onLogistics() {
                    // Type "1" orders open OneCityOrderDetailsActivity. The rest open
                    // LogisticsDetailsActivity with the express fields and an empty "shop_goods"
                    // list.
                    if (info.type.equals("1")) {
                        context.startActivity(new Intent(context, OneCityOrderDetailsActivity.class).putExtra("integral_order_id", orderDetailsGet.order_attach_id));
                    } else {
                        ArrayList<Info> list = new ArrayList<>();
                        context.startActivity(new Intent(context, LogisticsDetailsActivity.class)
                                .putExtra("express_value", info.express_value)
                                .putExtra("express_number", info.express_number)
                                .putExtra("integral_order_id", orderDetailsGet.order_attach_id)
                                .putExtra("status", "order")
                                .putExtra("shop_goods", list));
                    }
                }

                @Override
                public void onTake() {
                    confirmTakeGet.order_attach_id = orderDetailsGet.order_attach_id;
                    confirmTakeGet.execute(context);
                }

                @Override
                public void onReplyInvoice() {

                }

                @Override
                public void onEvaluate() {
                    // Evaluation opens only when shop data is present; aList is passed through a
                    // Serializable cast.
                    if (info.infoOrderShopItem != null) {
                        context.startActivity(new Intent(context, EvaluateActivity.class).putExtra("shop", info.infoOrderShopItem).putExtra("good", (Serializable) info.aList));
                    }
                }

                @Override
                public void navigation() {
                    // Map navigation uses the take-point coordinates, address and store name from
                    // currentInfo.
                    StoreAMapActivity.launchActivity(context,
                            currentInfo.take_lat,
                            currentInfo.take_lng,
                            currentInfo.address_address,
                            currentInfo.store_name
                    );
                }

                @Override
                public void onPoorGoods() {

                }
            });
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            // The failure text from the request is shown as a toast.
            ToastUtils.showShort(toast);

        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Both indicators are closed here, so a pull-to-refresh does not stay spinning.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops events from reaching the destroyed activity and keeps the bus from
        // holding a reference to it.
        EventBus.getDefault().unregister(this);
    }
}
