/*
 * Checkout screen that shows an order's total, loads the available payment methods, runs a
 * 15-minute countdown and pays the order by the chosen method. On layout init it reads the order
 * number and total from the launching intent, closes earlier order screens through ActivityStack
 * and requests the method list. That list callback seeds passType, fills the adapter and starts
 * the handler countdown. Tapping the bottom price re-checks the order with GetOrderStatus and,
 * only on code "0", calls goToPay. goToPay hands off to BaseApplication.WXPayAction, ALiPayAction
 * or the password KeyboardDialog that feeds balancePayGet, and the balance and ALiPayAction
 * success paths route by the intent's payType extra to a result screen.
 */
package com.lc.shwhisky.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.lc.shwhisky.conn.BalancePayGet;
import com.lc.shwhisky.conn.GetOrderStatus;
import com.lc.shwhisky.conn.PayGroupAttachIdPost;
import com.lc.shwhisky.conn.RechargeTypePost;
import com.lc.shwhisky.deleadapter.RechargetypeAdapter;
import com.lc.shwhisky.dialog.Affirm2Dialog;
import com.lc.shwhisky.dialog.KeyboardDialog;
import com.lc.shwhisky.entity.BaseModle;
import com.lc.shwhisky.entity.GroupAttachId;
import com.lc.shwhisky.entity.Info;
import com.lc.shwhisky.eventbus.OrderItem;
import com.lc.shwhisky.eventbus.SecurityType;
import com.lc.shwhisky.pay.ALiPayAction;
import com.lc.shwhisky.recycler.item.RechargeTypeItem;
import com.lc.shwhisky.utils.ChangeUtils;
import com.lc.shwhisky.utils.MoneyUtils;
import com.lc.shwhisky.utils.Utils;
import com.lc.shwhisky.view.MyRecyclerview;
import com.lc.shwhisky.wxapi.WXPayEntryActivity;
import com.zcx.helper.activity.ActivityStack;
import com.zcx.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShouYinActivity extends BaseActivity {
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.syt_tv_price)
    TextView mSytTvPrice;
    @BindView(R.id.syt_tv_rec)
    MyRecyclerview recyclerView;

    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.syt_bottom_price)
    TextView mSytBottomPrice;

    /**
     * Order total as text: taken from the total_price extra at layout init and re-read from it
     * whenever a method is selected, then sent as the amount to the order-status check, the
     * payment calls and the success screens.
     */
    public String price;
    public RechargetypeAdapter adapter;
    /**
     * Currently selected payment method; it stays null until the list callback or a user tap sets
     * it, which is why the bottom button refuses to continue while it is null.
     */
    public RechargeTypeItem typeItem;
    public String goods_id;
    /**
     * Payment-password flag: set from has_pay_password when the method list loads and forced to
     * "1" by a SecurityType event; goToPay opens SecurityActivity when it is "0" and the password
     * keyboard otherwise.
     */
    public String passType;
    /**
     * Defaults to "0"; onAsyLayoutInit and paySuccess branch on it, with "0" taking the path that
     * closes earlier order screens and opens a result screen.
     */
    public String comeType = "0";
    /**
     * Created only in goToPay's balance branch; onDestroy and both back confirmations dismiss it
     * when it is showing, so it does not outlive the screen.
     */
    public KeyboardDialog keyboardDialog;
    public String balance;
    /**
     * Wall-clock time the screen was created, passed to Affirm2Dialog on both back routes.
     */
    private long startTimeMills;

    // Counts down the remaining payment time once per second
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Each message carries the remaining milliseconds in obj, shows them as whole seconds,
            // then schedules the next one with 1000 ms less. Starting from 900000, the first tick
            // shows getTime(900) = "15:00". The tick carrying 0 shows the timeout text and,
            // because 0 is not above 0, schedules nothing, which ends the loop.
            if (msg.what == 88888) {
                int millis = (int) msg.obj;
                int second = millis / 1000;
                // Integer division truncates, so anything under 1000 ms counts as zero seconds and
                // shows the timeout text.
                if (Long.parseLong(second + "") > 0) {
                    tvTime.setText("支付剩余时间：" + getTime(Integer.parseInt(second + "")));
                } else
                    tvTime.setText("订单超时请重新下单");

                // A fresh Message is needed because the one being handled is recycled by the
                // Looper after handleMessage returns.
                Message message = Message.obtain();
                message.arg1 = 0;
                message.arg2 = 1;
                message.what = 88888;
                message.obj = millis - 1000;
                if (millis > 0)
                    sendMessageDelayed(message, 1000);
            }
        }
    };

    /**
     * Formats a second count as mm:ss below one hour and as hh:mm:ss from one hour up, adding the
     * leading zero for each part below 10 by hand. Examples: 5 gives "00:05", 45 gives "00:45",
     * 125 gives "02:05" and 3725 gives "01:02:05". Hours are not capped, so 36000 gives
     * "10:00:00".
     */
    public static String getTime(int second) {
        StringBuilder stringBuilder = new StringBuilder();
        if (second < 10) {
            stringBuilder.append("00:0" + second);
            return stringBuilder.toString();
        } else if (second < 60) {
            stringBuilder.append("00:" + second);
            return stringBuilder.toString();
        } else if (second < 60 * 60) {
            // Splits the count into whole minutes and leftover seconds, e.g. 754 gives 12 minutes
            // and 34 seconds, printed as "12:34".
            int tempMin = second / 60;
            int tempSec = second - tempMin * 60;
            if (tempMin < 10) {
                if (tempSec < 10) {
                    stringBuilder.append("0" + tempMin + ":0" + tempSec);
                    return stringBuilder.toString();
                } else {
                    stringBuilder.append("0" + tempMin + ":" + tempSec);
                    return stringBuilder.toString();
                }
            } else {
                if (tempSec < 10) {
                    stringBuilder.append(tempMin + ":0" + tempSec);
                    return stringBuilder.toString();
                } else {
                    stringBuilder.append(tempMin + ":" + tempSec);
                    return stringBuilder.toString();
                }
            }
        } else {
            // For 3725: hours = 1, minute = (3725 - 3600) / 60 = 2, and tempSec = 3725 - 3600 -
            // 120 = 5.
            int hours = second / 60 / 60;
            int minute = (second - hours * 60 * 60) / 60;
            int tempSec = second - hours * 60 * 60 - minute * 60;
            if (hours < 10) {
                if (minute < 10) {
                    if (tempSec < 10) {
                        stringBuilder.append("0" + hours + ":0" + minute + ":0" + tempSec);
                        return stringBuilder.toString();
                    } else {
                        stringBuilder.append("0" + hours + ":0" + minute + ":" + tempSec);
                        return stringBuilder.toString();
                    }
                } else {
                    if (tempSec < 10) {
                        stringBuilder.append("0" + hours + ":" + minute + ":0" + tempSec);
                        return stringBuilder.toString();
                    } else {
                        stringBuilder.append("0" + hours + ":" + minute + ":" + tempSec);
                        return stringBuilder.toString();
                    }
                }
            } else {
                if (minute < 10) {
                    if (tempSec < 10) {
                        stringBuilder.append(hours + ":0" + minute + ":0" + tempSec);
                        return stringBuilder.toString();
                    } else {
                        stringBuilder.append(hours + ":0" + minute + ":" + tempSec);
                        return stringBuilder.toString();
                    }
                } else {
                    if (tempSec < 10) {
                        stringBuilder.append(hours + ":" + minute + ":0" + tempSec);
                        return stringBuilder.toString();
                    } else {
                        stringBuilder.append(hours + ":" + minute + ":" + tempSec);
                        return stringBuilder.toString();
                    }
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_shouyintai);
        startTimeMills = System.currentTimeMillis();
    }


    /**
     * Binds the views, registers for EventBus (paired with the unregister in onDestroy), reads the
     * total and order number from the intent and starts the payment-method request; binding comes
     * first because every later step touches bound views.
     */
    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.syt));
        initRecyclerview(recyclerView);
        EventBus.getDefault().register(this);
        price = getIntent().getStringExtra("total_price");

        mSytTvPrice.setText(price + "");
        if (comeType.equals("0")) {
            balancePayGet.out_trade_no = getIntent().getStringExtra("orderNumber");
            //结束界面
            try {
                // Each finish call sits in its own try so that one failure does not stop the
                // others; ConfirmOrderActivity and SingleOrderActivity share one try, so if the
                // first throws, the second is skipped.
                ActivityStack.finishActivity(ConfirmOrderActivity.class);
                ActivityStack.finishActivity(SingleOrderActivity.class);
            } catch (Exception e) {

            }
            try {
                ActivityStack.finishActivity(CollageDetailsActivity.class);
            } catch (Exception e) {

            }
            try {
                ActivityStack.finishActivity(InvoiceDetailsActivity.class);
            } catch (Exception e) {

            }

        } else {
            balancePayGet.out_trade_no = getIntent().getStringExtra("orderNumber");
        }

        recyclerView.setLayoutManager(new VirtualLayoutManager(context));
        // Type "0" asks RechargeTypePost for the payment-method list; the response drives all
        // remaining setup in its onSuccess below.
        rechargeTypePost.type = "0";
        rechargeTypePost.execute();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Removing the pending countdown message stops the self-rescheduling loop, which would
        // otherwise keep posting to the handler after the screen is gone.
        handler.removeMessages(88888);
        if(keyboardDialog!=null&&keyboardDialog.isShowing()){
            keyboardDialog.dismiss();
        }
    }

    /**
     * Any SecurityType event marks a payment password as present, so the next balance attempt
     * opens the keyboard instead of SecurityActivity; the handler runs on the posting thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = false)
    public void onEvent(SecurityType item2) {
        passType = "1";
    }

    /**
     * Method-list callback: it sets passType, drops entries named 余额, starts the countdown,
     * installs the adapter and preselects a method.
     */
    public RechargeTypePost rechargeTypePost = new RechargeTypePost(new AsyCallBack<RechargeTypePost.Info>() {
        @Override
        public void onSuccess(String toast, int type, RechargeTypePost.Info info) throws Exception {

            passType = info.has_pay_password;
            for (int i = 0; i < info.list.size(); i++) {
                if (info.list.get(i).name.equals("余额")) {
                    info.list.remove(i);
                }
            }

            // The countdown starts only when the list arrives, so a failed list request leaves the
            // timer text untouched; the first tick comes one second after the response.
            Message message = handler.obtainMessage();
            message.arg1 = 0;
            message.arg2 = 1;
            message.what = 88888;
            message.obj = 900000;
            handler.sendMessageDelayed(message, 1000);

            // Tapping a method stores it in typeItem and rewrites the bottom label as the method
            // name plus the total, re-reading price from the intent each time.
            adapter = new RechargetypeAdapter(context, info.list, new RechargetypeAdapter.OnType() {
                @Override
                public void type(RechargeTypeItem item) {
                    typeItem = item;
                    mSytBottomPrice.setText(typeItem.name + "支付￥" + (price = getIntent().getStringExtra("total_price")));

                }
            });
            addList(adapter);
            // Preselects from the server's isChoose flags; if several are flagged, the last one
            // wins because each match overwrites typeItem and the label.
            for (int i = 0; i < info.list.size(); i++) {
                if (info.list.get(i).isChoose) {
                    typeItem = info.list.get(i);
                    mSytBottomPrice.setText(typeItem.name + "支付￥" + (price = getIntent().getStringExtra("total_price")));

                }
            }
        }
    });

    /**
     * Picks the result screen from the intent's payType: "2" opens CollageDetailsActivity with the
     * group attach id, "3" opens CutDetailsActivity with the cut id, "7" opens
     * InvoiceSuccessActivity, and anything else opens OrderSuccessActivity with goods_type, price
     * and the trade number. It then posts OrderItem, calls setBroad(2) and finishes; when comeType
     * is not "0" it only posts OrderItem and finishes.
     */
    public void paySuccess(String group_activity_attach_id, String cut_activity_id) {
        if (comeType.equals("0")) {
            if (getIntent().getStringExtra("payType").equals("2")) {
                startActivity(new Intent(context, CollageDetailsActivity.class).putExtra("integral_order_id", group_activity_attach_id));
            } else if (getIntent().getStringExtra("payType").equals("3")) {
                startActivity(new Intent(context, CutDetailsActivity.class).putExtra("order_id", cut_activity_id).putExtra("status", false));
            } else if (getIntent().getStringExtra("payType").equals("7")) {
                startActivity(new Intent(context, InvoiceSuccessActivity.class));
            }else {
                startActivity(new Intent(context, OrderSuccessActivity.class).putExtra("goods_type", getIntent().getStringExtra("goods_type")).putExtra("money", price).putExtra("out_trade_no", balancePayGet.out_trade_no));

            }

            EventBus.getDefault().post(new OrderItem());
            setBroad(2);
            finish();

        } else {
            EventBus.getDefault().post(new OrderItem());
            finish();
        }
    }

    /**
     * Toggles a method row's check icon. The row's third child (index 2) must be an ImageView or
     * the cast throws, and ChangeUtils recolours only the checked icon.
     */
    public void setType(RelativeLayout layout, boolean isCheck) {
        ((ImageView) layout.getChildAt(2)).setImageResource(isCheck ? R.mipmap.syt_choose : R.mipmap.syt_nochoose);
        if (isCheck)
            ChangeUtils.setImageColor(((ImageView) layout.getChildAt(2)));
    }

    /**
     * Balance-payment request whose out_trade_no, set at layout init, also serves as the shared
     * trade number read by every payment path. The server message is toasted first. Code 0 calls
     * setBroad(1) and then paySuccess, which also calls setBroad(2); code -3 clears the typed
     * password for another try; any other code only toasts.
     */
    private BalancePayGet balancePayGet = new BalancePayGet(new AsyCallBack<Info>() {

        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                setBroad(1);
                paySuccess(info.group_activity_attach_id, info.cut_activity_id);
            } else if (info.code == -3) {
                keyboardDialog.clearPassWord();
            }

        }
    });


    /**
     * Bottom-price tap: Utils.notFastClick gates repeated taps, then a selected method is required
     * before the order-status check runs.
     */
    @OnClick({R.id.syt_bottom_price})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.syt_bottom_price:

                if (!Utils.notFastClick())
                    return;

                if (typeItem == null) {
                    ToastUtils.showShort("请选择支付方式");

                } else {
                    checkOrderStatus();
                }
                break;
        }
    }

    /**
     * Looks up the group or cut record after an ALiPayAction success; the type branches match the
     * 0 and 1 passed to execute in goToPay. A failed lookup falls back to OrderSuccessActivity.
     */
    private PayGroupAttachIdPost groupAttachIdPost = new PayGroupAttachIdPost(new AsyCallBack<GroupAttachId>() {
        @Override
        public void onSuccess(String toast, int type, GroupAttachId info) throws Exception {
            if (type == 0) {
                startActivity(new Intent(context, CollageDetailsActivity.class).putExtra("integral_order_id", info.data.group_activity_attach_id));
            } else if (type == 1) {
                startActivity(new Intent(context, CutDetailsActivity.class).putExtra("order_id", info.data.cut_activity_id).putExtra("status", false));
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            startActivity(new Intent(context, OrderSuccessActivity.class).putExtra("goods_type", getIntent().getStringExtra("goods_type")).putExtra("money", price).putExtra("out_trade_no", balancePayGet.out_trade_no));
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            finish();
        }
    });


    /**
     * Re-checks the order before any payment by sending orderNumber, price and type "1" to
     * GetOrderStatus. Code "0" goes on to goToPay; "-1" toasts, posts OrderItem and closes the
     * screen; any other code does nothing, and a failed request only shows its toast.
     */
    public void checkOrderStatus() {
        GetOrderStatus getOrderStatus = new GetOrderStatus(new AsyCallBack<BaseModle>() {
            @Override
            public void onSuccess(String toast, int type, BaseModle info) throws Exception {
                super.onSuccess(toast, type, info);

                switch (info.code) {
                    case "0": {
                        goToPay();
                        break;
                    }
                    case "-1": {
                        ToastUtils.showShort(info.message);
                        EventBus.getDefault().post(new OrderItem());
                        finish();
                        break;
                    }
                }
            }

            @Override
            public void onFail(String toast, int type) throws Exception {
                super.onFail(toast, type);
                ToastUtils.showShort(toast);
            }
        });
        getOrderStatus.number = getIntent().getStringExtra("orderNumber");
        getOrderStatus.price = price;
        getOrderStatus.type = "1";
        getOrderStatus.execute();
    }

    /**
     * Chooses the payment path by substrings of the selected method's name: 微信 goes to
     * BaseApplication.WXPayAction, 支付宝 to ALiPayAction and 余额 to the password keyboard. A name
     * matching none does nothing, and because the checks run in that order, a name containing
     * several keywords takes the first match.
     */
    private void goToPay() {
        if (typeItem.name.contains("微信"))
        {
            // These are static fields, so their values are shared across all WXPayEntryActivity
            // instances and a later checkout overwrites them.
            WXPayEntryActivity.price =price;
            WXPayEntryActivity.payType=getIntent().getStringExtra("payType");
            WXPayEntryActivity.goods_type=getIntent().getStringExtra("goods_type");
            WXPayEntryActivity.out_trade_no=balancePayGet.out_trade_no;
            // The amount passes through MoneyUtils.getWXPrice here, while the ALiPayAction call
            // below receives price as it is.
            BaseApplication.WXPayAction.pay(getResources().getString(R.string.app_name) + "支付", "pay|1", balancePayGet.out_trade_no, "" + MoneyUtils.getWXPrice(price));
        }
        else if (typeItem.name.contains("支付宝")) {
            // Any exception from building or starting ALiPayAction is only printed, which leaves
            // the screen open with no message to the user.
            try {
                new ALiPayAction(ShouYinActivity.this, "http://api.shop.example/v2.0/ali/notifyurl") {
                    @Override
                    protected void onSuccess() {
                        // The group and cut branches close this screen through
                        // groupAttachIdPost.onEnd. The invoice and generic branches call finish() here.
                        groupAttachIdPost.out_trade_no = balancePayGet.out_trade_no;
                        if (getIntent().getStringExtra("payType").equals("2")) {
                            groupAttachIdPost.execute(0);
                        } else if (getIntent().getStringExtra("payType").equals("3")) {
                            groupAttachIdPost.execute(1);
                        }else if (getIntent().getStringExtra("payType").equals("7")) {
                            startActivity(new Intent(context, InvoiceSuccessActivity.class));
                            EventBus.getDefault().post(new OrderItem());
                            finish();
                        }
                        else {
                            startActivity(new Intent(context, OrderSuccessActivity.class).putExtra("goods_type", getIntent().getStringExtra("goods_type")).putExtra("money", price).putExtra("out_trade_no", balancePayGet.out_trade_no));
                            finish();
                        }
                    }

                    @Override
                    protected void onEnd() {

                    }

                }.pay(getResources().getString(R.string.app_name) + "支付", "pay|1", balancePayGet.out_trade_no, price);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (typeItem.name.contains("余额")) {

            if (passType.equals("0")) {
                startVerifyActivity(SecurityActivity.class);
            } else {
                // Each balance attempt builds a new dialog and replaces the reference that
                // onDestroy and the back handlers dismiss. Finishing input fills pay_password and
                // fires balancePayGet, while cancel and dismiss do nothing.
                keyboardDialog = new KeyboardDialog(context, passType, comeType, price);
                keyboardDialog.setOnFinishInput(new KeyboardDialog.OnPasswordInputFinish() {
                    @Override
                    public void inputFinish(String password) {
                        balancePayGet.pay_password = password;
                        balancePayGet.execute();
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
    }


    /**
     * Launch entry point that packs eight extras; of these, this class itself reads orderNumber,
     * total_price, payType and goods_type.
     */
    public static void StartActivity(Context context, String comeType, String orderNumber, String orderId, String total_price, String payType, String goods_type ,String type,String order_attach_id) {
        context.startActivity(new Intent(context, ShouYinActivity.class).putExtra("comeType", comeType).putExtra("orderNumber", orderNumber).putExtra("orderId", orderId).putExtra("total_price", total_price).putExtra("payType", payType).putExtra("goods_type", goods_type).putExtra("type", type).putExtra("order_attach_id", order_attach_id));
    }

    /**
     * Back does not leave directly because super is not called: the screen finishes only after
     * Affirm2Dialog is confirmed, and any open password keyboard is dismissed first.
     */
    @Override
    public void onBackPressed() {
        new Affirm2Dialog(this,startTimeMills){
            @Override
            public void onAffirm() {
                if(keyboardDialog!=null&&keyboardDialog.isShowing()){
                    keyboardDialog.dismiss();
                }
                finish();
            }
        }.show();
    }

    /**
     * The title-bar back route uses the same confirmation as the hardware back key.
     */
    @Override
    public void onBack(View v) {
        new Affirm2Dialog(this,startTimeMills){
            @Override
            public void onAffirm() {
                if(keyboardDialog!=null&&keyboardDialog.isShowing()){
                    keyboardDialog.dismiss();
                }
                finish();
            }
        }.show();
    }
}
