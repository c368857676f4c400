/*
 * Lets the user pick an after-sales type for one ordered item, then passes the item on to
 * RefundActivity. StartActivity builds a RefundItemData from an order's goods and sends it as the
 * "refundItem" extra. onAsyLayoutInit reads it back, fills the goods views, and shows the tk
 * and/or th options according to distribution_type and status. onClick sets isSend, isGet and type
 * on that same object and forwards it. The screen listens on EventBus from onCreate to onDestroy
 * and closes on an OrderItem event.
 */
package com.lc.shwhisky.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.shwhisky.R;
import com.lc.shwhisky.entity.RefundItemData;
import com.lc.shwhisky.eventbus.OrderItem;
import com.lc.shwhisky.recycler.item.MyOrderGoodItem;
import com.lc.shwhisky.utils.ChangeUtils;
import com.zcx.helper.glide.GlideLoader;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;

public class RefundTypeActivity extends BaseActivity {

    @BindView(R.id.refund_type_goodiv)
    ImageView mRefundTypeGoodiv;
    @BindView(R.id.refund_type_goodtitle)
    TextView mRefundTypeGoodtitle;
    @BindView(R.id.refund_type_goodattr)
    TextView mRefundTypeGoodattr;
    @BindView(R.id.refund_type_goodprice)
    TextView mRefundTypeGoodprice;
    @BindView(R.id.refund_type_tk)
    RelativeLayout mRefundTypeTk;
    @BindView(R.id.refund_type_th)
    RelativeLayout mRefundTypeTh;
    public String status;
    public RefundItemData orderRefundItem;
    @BindView(R.id.tv_msg)
    TextView tv_msg;
    private int distribution_type;
    private int order_attach_status;

    /**
     * An order's refund button: opens this screen for the order's first goods with no after-sale
     * under way or done (status not x.2 or x.3).
     */
    public static void StartActivity(Context context, List<MyOrderGoodItem> goods, String distributionType) {
        // Only the first eligible item opens the screen, and if every item's status ends in .2 or
        // .3 nothing starts. Example: statuses 3.2 then 3.1 open the screen for the second item.
        for (MyOrderGoodItem item : goods) {
            if (!item.status.endsWith(".2") && !item.status.endsWith(".3")) {
                RefundItemData refundItem = new RefundItemData();
                refundItem.file = item.file;
                refundItem.goods_name = item.goods_name;
                refundItem.attr = item.attr;
                refundItem.order_goods_id = item.order_goods_id;
                refundItem.status = item.status;
                // Throws NumberFormatException if distributionType is not a whole number, before
                // any screen opens.
                refundItem.distribution_type = Integer.parseInt(distributionType);
                context.startActivity(new Intent(context, RefundTypeActivity.class).putExtra("refundItem", refundItem));
                return;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the subscription lasts as long as the
        // activity.
        EventBus.getDefault().register(this);
        setContentViewAsy(R.layout.activity_refund_type);
    }

    @Subscribe
    public void onEvent(OrderItem orderItem) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    @SuppressLint("LongLogTag")
    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Binding happens in this callback, so the bound fields are null until it runs.
        ButterKnife.bind(RefundTypeActivity.this);
        setTitleName(getResources().getString(R.string.xzfwlx));

        // Assumes the first child of each option layout is an ImageView; otherwise the cast
        // throws.
        ChangeUtils.setImageColor((ImageView) mRefundTypeTk.getChildAt(0));
        ChangeUtils.setImageColor((ImageView) mRefundTypeTh.getChildAt(0));

        orderRefundItem = (RefundItemData) getIntent().getSerializableExtra("refundItem");
        GlideLoader.getInstance().get(RefundTypeActivity.this, orderRefundItem.file, mRefundTypeGoodiv);
        mRefundTypeGoodtitle.setText(orderRefundItem.goods_name);
        mRefundTypeGoodattr.setText(orderRefundItem.attr);
        status = orderRefundItem.status;
        distribution_type=orderRefundItem.distribution_type;
        Log.e("RefundTypeActivity status==",status);
        Log.e("RefundTypeActivity distribution_type==",distribution_type+"----");
        // For distribution type 2, status 2 or 2.1 shows only tk, and any other status shows only
        // th. Otherwise 1 or 1.1 shows only tk, while 2/2.1, 3/3.1/5 and 4/4.1 show both. Any
        // other status leaves the layout's default visibility and message unchanged. Example: type
        // 1, status 3.1 shows both with the wsdh message.
        if (distribution_type==2){
            if (status.equals("2.1")||status.equals("2")){
                mRefundTypeTh.setVisibility(View.GONE);  // 退货
                mRefundTypeTk.setVisibility(View.VISIBLE);  // 退款
                tv_msg.setText(R.string.wsdh2);
            }else{
                mRefundTypeTh.setVisibility(View.VISIBLE);
                mRefundTypeTk.setVisibility(View.GONE);
                tv_msg.setText(R.string.ysdh);// 已收到货
            }
        }else{
            if (status.equals("1.1")||status.equals("1")){
                mRefundTypeTh.setVisibility(View.GONE);  // 退货
                mRefundTypeTk.setVisibility(View.VISIBLE);  // 退款
                tv_msg.setText(R.string.wsdh2);
            }else if (status.equals("2.1")||status.equals("2")){
                mRefundTypeTh.setVisibility(View.VISIBLE);
                mRefundTypeTk.setVisibility(View.VISIBLE);
                tv_msg.setText(R.string.wsdh2);
            } else if (status.equals("3.1")||status.equals("3")||status.equals("5")){
                mRefundTypeTh.setVisibility(View.VISIBLE);
                mRefundTypeTk.setVisibility(View.VISIBLE);
                tv_msg.setText(R.string.wsdh);  // 可退款退货表示(2个都可以操作 退款/退货)
            }
            else if (status.equals("4.1")||status.equals("4")){
                mRefundTypeTh.setVisibility(View.VISIBLE);
                mRefundTypeTk.setVisibility(View.VISIBLE);
                tv_msg.setText(R.string.wsdh);
            }

        }
    }

    @OnClick({R.id.refund_type_tk, R.id.refund_type_th})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.refund_type_tk:
                // 退款
                if (distribution_type == 2) {
                    orderRefundItem.isSend = true;
                } else {
                    if (status.equals("1.1") || status.equals("1")) {
                        orderRefundItem.isSend = false;
                    } else {
                        orderRefundItem.isSend = true;
                    }
                }

                if (status.equals("2.1")||status.equals("2")){
                    orderRefundItem.isGet = false;
                }else{
                    orderRefundItem.isGet = true;
                }

                orderRefundItem.type = "1";
                // The item goes on under the same extra key this screen read it from, carrying the
                // flags just set.
                startActivity(new Intent(context, RefundActivity.class).putExtra("refundItem", orderRefundItem));
                break;
            case R.id.refund_type_th:
                // 退货
                orderRefundItem.isSend = true;
                orderRefundItem.isGet = true;
                orderRefundItem.type = "2";
                startActivity(new Intent(context, RefundActivity.class).putExtra("refundItem", orderRefundItem));
                break;
        }
    }

}
