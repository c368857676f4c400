/*
 * A checkout screen for an order whose order_number and price come from the Intent. After the view
 * is bound, it asks the server for the payment methods and fills the list. A tap on the bottom
 * price view then checks the order status and, only if the server answers "0", pays with the
 * selected method. The Alipay and balance success paths both broadcast, post IntegralBean(4),
 * close this screen and ExchangeActivity, and open IntegralRecordActivity. typeItem and passType
 * are shared by the callbacks. EventBus is registered during layout init and unregistered in
 * onDestroy.
 */
package com.lc.shwhisky.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.shwhisky.BaseApplication;
import com.lc.shwhisky.R;
import com.lc.shwhisky.conn.BalancePayIntGoodPost;
import com.lc.shwhisky.conn.GetOrderStatus;
import com.lc.shwhisky.conn.RechargeTypePost;
import com.lc.shwhisky.deleadapter.RechargetypeAdapter;
import com.lc.shwhisky.dialog.KeyboardDialog;
import com.lc.shwhisky.entity.BaseModle;
import com.lc.shwhisky.entity.Info;
import com.lc.shwhisky.eventbus.IntegralBean;
import com.lc.shwhisky.eventbus.OrderItem;
import com.lc.shwhisky.eventbus.SecurityType;
import com.lc.shwhisky.pay.ALiPayAction;
import com.lc.shwhisky.recycler.item.RechargeTypeItem;
import com.lc.shwhisky.utils.ChangeUtils;
import com.lc.shwhisky.utils.MoneyUtils;
import com.lc.shwhisky.wxapi.WXPayEntryActivity;
import com.zcx.helper.activity.ActivityStack;
import com.zcx.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class JfShouYinActivity extends BaseActivity {


    /**
     * 商品id
     */
    public String goods_id;

    /**
     * 订单号
     */
    public String order_number;

    /**
     * 标题
     */
    @BindView(R.id.title_name)
    TextView mTitleName;
    /**
     * 金额
     */
    @BindView(R.id.syt_tv_price)
    TextView mSytTvPrice;

    /**
     * This price view also works as the pay button; it is the only view routed to onClick.
     */
    @BindView(R.id.syt_bottom_price)
    TextView mSytBottomPrice;

    @BindView(R.id.syt_tv_rec)
    RecyclerView recyclerView;

    public RechargetypeAdapter adapter;

    /**
     * The payment method currently selected. It stays null until the loaded list has a preselected
     * item or the user picks one, and onClick refuses to pay while it is null.
     */
    public RechargeTypeItem typeItem;

    //判断是否需要密码
    public String passType;

    //支付密码键盘
    public KeyboardDialog keyboardDialog;

    /**
     * The raw string from the Intent. It is shown with a "¥" prefix and passed unchanged to the
     * status check, Alipay and the keyboard dialog.
     */
    public String price;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentViewAsy(R.layout.activity_shouyintai);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {

        // Binding has to happen before any view field is used below.
        ButterKnife.bind(this);

        setTitleName(getResources().getString(R.string.syt));

        // The registration lets onEvent receive SecurityType; onDestroy removes it.
        EventBus.getDefault().register(this);

        order_number = getIntent().getStringExtra("order_number");

        price = getIntent().getStringExtra("price");

        mSytTvPrice.setText("¥" + price);

        // A default that the payment-method reply later overwrites with the server's value.
        passType = "1";

        recyclerView.setLayoutManager(new VirtualLayoutManager(context));

        rechargeTypePost.type = "0";

        // The list and the initial selection are filled in asynchronously by rechargeTypePost's
        // callback.
        rechargeTypePost.execute();
    }

    @OnClick({R.id.syt_bottom_price})
    public void onClick(View view) {

        switch (view.getId()) {

            //支付
            case R.id.syt_bottom_price:

                // With no method chosen, a toast asks the user to choose a payment method and
                // nothing is sent.
                if (typeItem == null) {
                    ToastUtils.showShort("请选择支付方式");
                    return;
                }

                // Payment never starts directly from the click; it always goes through the server
                // status check first.
                checkOrderStatus();

                break;
        }
    }

    //调用微信、支付宝或余额支付
    private void goToPay() {
        //微信支付
        if (typeItem.name.contains("微信")) {

            // The WeChat result is not handled in this class; price and order number are left in
            // static fields of WXPayEntryActivity before the payment starts.
            WXPayEntryActivity.price = price;

            WXPayEntryActivity.out_trade_no = order_number;

            // The attach string is "exchange|1|" followed by the stored uid, and the amount is
            // converted by MoneyUtils.getWXPrice instead of being passed raw.
            BaseApplication.WXPayAction.pay(getResources().getString(R.string.app_name) + "支付", "exchange|1|" +
                    BaseApplication.BasePreferences.readUid(), order_number, "" + MoneyUtils.getWXPrice(price + ""));
            //阿里支付
        } else if (typeItem.name.contains("支付宝")) {
            try {

                // This success handler repeats the balance-payment success steps below, so a
                // change to what happens after paying must be made in both places.
                new ALiPayAction(JfShouYinActivity.this, "http://pay.example/v2.0/ali/notifyurl") {
                    @Override
                    protected void onSuccess() {

                        setBroad(1);

                        EventBus.getDefault().post(new IntegralBean(4));

                        ActivityStack.finishActivity(JfShouYinActivity.class);

                        ActivityStack.finishActivity(ExchangeActivity.class);

                        startVerifyActivity(IntegralRecordActivity.class);
                    }

                    @Override
                    protected void onEnd() {
                    }
                }.pay(getResources().getString(R.string.app_name) + "支付", "exchange|1|" +
                        BaseApplication.BasePreferences.readUid(), order_number, price) ;

            } catch (Exception e) {
                // A failure to build or start the Alipay payment is only printed; the user sees no
                // message.
                e.printStackTrace();
            }
            //余额支付
        } else if (typeItem.name.contains("余额")) {

            // The dialog receives passType, a fixed "4" and the price, and reports the typed
            // password through inputFinish.
            keyboardDialog = new KeyboardDialog(context, passType, "4", price);

            keyboardDialog.setOnFinishInput(new KeyboardDialog.OnPasswordInputFinish() {
                @Override
                public void inputFinish(String pass) {
                    // The shared request object is refilled before every execute, so a retry sends
                    // the latest password.
                    balancePayIntGoodPost.order_number = order_number;

                    balancePayIntGoodPost.pay_pass = pass;

                    balancePayIntGoodPost.execute();
                }

                @Override
                public void cancel() {
                }

                @Override
                public void dismiss() {
                }
            }).show();

        }
    }

    public void setType(RelativeLayout itemView, boolean isChoose) {
        // Each row must keep an ImageView as its third child (index 2), or this cast fails.
        ImageView img_choose = (ImageView) itemView.getChildAt(2);
        img_choose.setImageResource(isChoose ? R.mipmap.syt_choose : R.mipmap.syt_nochoose);
        // Only the chosen icon is tinted by ChangeUtils; the unchosen icon keeps the plain
        // resource.
        if (isChoose)
            ChangeUtils.setImageColor((ImageView) itemView.getChildAt(2));
    }

    public void checkOrderStatus() {

        GetOrderStatus getOrderStatus = new GetOrderStatus(new AsyCallBack<BaseModle>() {
            @Override
            public void onSuccess(String toast, int what, BaseModle modle) throws Exception {
                super.onSuccess(toast, what, modle);
                // Codes other than "0" and "-1" fall through with no visible effect.
                switch (modle.code) {

                    //调用支付方法
                    case "0":
                        goToPay();
                        break;
                    //需要提示的操作
                    case "-1":
                        ToastUtils.showShort(modle.message);
                        // The order is reported as unpayable: OrderItem subscribers are notified
                        // and this screen closes.
                        EventBus.getDefault().post(new OrderItem());
                        JfShouYinActivity.this.finish();
                        break;
                }
            }

            @Override
            public void onFail(String toast, int what) throws Exception {
                super.onFail(toast, what);
                ToastUtils.showShort(toast);
            }
        });

        getOrderStatus.number = order_number;
        getOrderStatus.price = price;

        // This request carries order number, price and the fixed type "2".
        getOrderStatus.type = "2";

        getOrderStatus.execute();
    }

    //余额支付结果处理
    public BalancePayIntGoodPost balancePayIntGoodPost = new BalancePayIntGoodPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int what, Info beanInfo) throws Exception {

            ToastUtils.showShort(beanInfo.message);

            // Only code 0 counts as success; any other code just shows the server message and
            // leaves the keyboard dialog open.
            if (beanInfo.code == 0) {

                setBroad(1);

                EventBus.getDefault().post(new IntegralBean(4));

                // The dialog is dismissed before the activity is finished so its window is not
                // left attached to a finished activity.
                if (keyboardDialog != null && keyboardDialog.isShowing())
                    keyboardDialog.dismiss();

                ActivityStack.finishActivity(JfShouYinActivity.class);

                ActivityStack.finishActivity(ExchangeActivity.class);

                startVerifyActivity(IntegralRecordActivity.class);
            }
        }
    });

    //获取充值方式
    public RechargeTypePost rechargeTypePost = new RechargeTypePost(new AsyCallBack<RechargeTypePost.Info>() {
        @Override
        public void onSuccess(String toast, int what, RechargeTypePost.Info beanInfo) throws Exception {
            // The server's has_pay_password value replaces the default and is what the keyboard
            // dialog later receives.
            passType = beanInfo.has_pay_password;

            for (int i = 0; i < beanInfo.list.size(); i++) {
                // The entry named "余额" (balance) is dropped before the adapter sees the list, so
                // it cannot be picked on this screen.
                if (beanInfo.list.get(i).name.equals("余额")) {
                    beanInfo.list.remove(i);
                }
            }

            recyclerView.setAdapter(adapter = new RechargetypeAdapter(context, beanInfo.list, new RechargetypeAdapter.OnType() {
                @Override
                public void type(RechargeTypeItem beanItem) {
                    // Each user pick in the adapter replaces the selection used by onClick.
                    typeItem = beanItem;
                }
            }));

            //记录被选中的支付方式
            for (int i = 0; i < beanInfo.list.size(); i++) {
                // The preselection is read after the adapter is set; if several items are flagged,
                // the last one wins, and if none is flagged, typeItem keeps its previous value.
                if (beanInfo.list.get(i).isChoose) {
                    typeItem = beanInfo.list.get(i);
                }
            }
        }
    });

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(SecurityType event) {
        // The event carries nothing that is read; it only resets passType to "1" on the posting
        // thread.
        passType = "1";
    }

    @Override
    public void onBackPressed() {
        if (keyboardDialog != null && keyboardDialog.isShowing())
            keyboardDialog.dismiss();
        // Back closes ExchangeActivity as well, so the user does not return to it.
        ActivityStack.finishActivity(ExchangeActivity.class);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
