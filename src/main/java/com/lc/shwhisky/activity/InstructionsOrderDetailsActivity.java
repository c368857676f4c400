/*
 * Shows one sold order. It reads the id from the "integral_order_id" extra, loads the order with
 * OrderUnderDetailsPost, and builds a list from a title section plus shop, money and express
 * sections for whichever parts the response contains. The delete button asks for confirmation,
 * sends DeleteOrderGet with the same id, and posts OrderItem so the order list reloads. The screen
 * closes only when the delete succeeds. Dial requests arrive as EventBus events and each first
 * asks for CALL_PHONE through PermissionGen under its own request code.
 */
package com.lc.shwhisky.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.shwhisky.BaseApplication;
import com.lc.shwhisky.R;
import com.lc.shwhisky.conn.DeleteOrderGet;
import com.lc.shwhisky.conn.OrderUnderDetailsPost;
import com.lc.shwhisky.deleadapter.InstructionsOrderMoneyView;
import com.lc.shwhisky.deleadapter.InstructionsOrderTitleView;
import com.lc.shwhisky.deleadapter.OrderOfflineExpressView;
import com.lc.shwhisky.deleadapter.OrderShopView;
import com.lc.shwhisky.dialog.AffirmDialog;
import com.lc.shwhisky.entity.Info;
import com.lc.shwhisky.entity.UnderOrderInfo;
import com.lc.shwhisky.eventbus.ContactItem;
import com.lc.shwhisky.eventbus.OrderItem;
import com.lc.shwhisky.utils.TextUtil;
import com.lc.shwhisky.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zcx.helper.http.AsyCallBack;

import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 已售订单详情
 */

public class InstructionsOrderDetailsActivity extends BaseActivity {
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.instruction_details_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.instruction_details_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.instruction_details_scdd)
    TextView scdd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_instruction_order_details);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        mTitleName.setText(getResources().getString(R.string.ysdd));
        initRecyclerview(recyclerview);
        // The screen loads only once, so both pull gestures are turned off. onEnd still finishes
        // them.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setEnableRefresh(false);
        // The id is stored on the request object, and the delete dialog copies it from there.
        orderUnderDetailsPost.order_attach_id = getIntent().getStringExtra("integral_order_id");
        orderUnderDetailsPost.execute();
    }


    @OnClick(R.id.instruction_details_scdd)
    public void onClick() {
        new AffirmDialog(context, "确认删除订单？") {
            @Override
            public void onAffirm() {
                deleteOrderGet.order_attach_id = orderUnderDetailsPost.order_attach_id;
                deleteOrderGet.execute();
            }
        }.show();
    }

    private OrderUnderDetailsPost orderUnderDetailsPost = new OrderUnderDetailsPost(new AsyCallBack<UnderOrderInfo>() {
        @Override
        public void onSuccess(String toast, int what, UnderOrderInfo info) throws Exception {
            if (info.code == 0) {
                // setList replaces the content with the title section, and each addList appends in
                // the order shop, money, express.
                setList(new InstructionsOrderTitleView(context));
                // The string comparison is always true, so only the null check decides whether the
                // shop section appears.
                if ("2".equals("2") && info.orderShopItem != null) {
                    addList(new OrderShopView(context, info.orderShopItem));
                }
                if (info.moneyItem != null) {
                    addList(new InstructionsOrderMoneyView(context, info.moneyItem, info));
                }
                if (info.orderExpressItem != null) {
                    addList(new OrderOfflineExpressView(context, info.orderExpressItem));
                }
            }
        }


        @Override
        public void onEnd(String toast, int what) throws Exception {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    public DeleteOrderGet deleteOrderGet = new DeleteOrderGet(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int what, Object info, Info info2) throws Exception {
            // The server message is shown whether or not the delete succeeded.
            ToastUtils.showShort(info2.message);
            if (info2.code == 0) {
                finish();
            }
            // OrderItem is posted for any response, so the order list reloads even after a failed
            // delete.
            EventBus.getDefault().post(new OrderItem());
        }
    });

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(UnderOrderInfo info) {
        //电话
        phone = info.orderShopItem.phone;
        // A phone that TextUtil treats as empty skips the permission request and shows a toast.
        if (!TextUtil.isNull(phone)) {
            PermissionGen.with(InstructionsOrderDetailsActivity.this)
                    .addRequestCode(101)
                    .permissions(
                            Manifest.permission.CALL_PHONE)
                    .request();
        } else {
            ToastUtils.showShort("该店铺未设置联系电话");
        }
    }

    private String phone;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(ContactItem item) {
        if (!TextUtil.isNull(BaseApplication.BasePreferences.readContact())) {
            PermissionGen.with(InstructionsOrderDetailsActivity.this)
                    .addRequestCode(102)
                    .permissions(
                            Manifest.permission.CALL_PHONE)
                    .request();
        } else {
            ToastUtils.showShort("暂无平台电话");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // PermissionGen receives the result and calls the @PermissionSuccess method whose code
        // matches, 101 or 102.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @PermissionSuccess(requestCode = 101)
    public void callPhone() {
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }

    @PermissionSuccess(requestCode = 102)
    public void callContactPhone() {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // The platform contact is read again from preferences when the permission is granted.
        Uri data = Uri.parse("tel:" + BaseApplication.BasePreferences.readContact());
        intent.setData(data);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
