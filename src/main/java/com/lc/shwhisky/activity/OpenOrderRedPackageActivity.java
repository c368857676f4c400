/*
 * Shows an order red packet that the user opens by tapping. initData reads the order id from the
 * intent and picks the button image from state. A tap on the open button while state is 0 sends
 * ReceiveRedPacketPost for that order. A response with code "0" and a non-empty price shows the
 * amount, swaps the button image and sets state to 1, which blocks further requests; some other
 * outcomes only show the server's message as a toast.
 */
package com.lc.shwhisky.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.shwhisky.BaseApplication;
import com.lc.shwhisky.R;
import com.lc.shwhisky.conn.ReceiveRedPacketPost;
import com.lc.shwhisky.entity.ReceiveRedPacketBean;
import com.lc.shwhisky.eventbus.MainItem;
import com.lc.shwhisky.utils.ChangeUtils;
import com.lc.shwhisky.view.ResizableImageView;
import com.zcx.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;

/**
 * 订单红包
 */

public class OpenOrderRedPackageActivity extends BaseActivity {

    @BindView(R.id.image)
    ResizableImageView image;
    @BindView(R.id.red_package_price)
    TextView red_package_price;
    @BindView(R.id.red_package_attr)
    TextView red_package_attr;
    @BindView(R.id.red_package_result)
    TextView red_package_result;
    @BindView(R.id.go_shop_btn)
    TextView go_shop_btn;
    @BindView(R.id.open_btn)
    ImageView open_btn;
    @BindView(R.id.red_package_title)
    TextView red_package_title;
    @BindView(R.id.image_bg_rl)
    RelativeLayout image_bg_rl;
    /**
     * 0 until a packet is opened and 1 after; it chooses the button image in initData and gates
     * the open click.
     */
    private int state;

    String order_id;


    ReceiveRedPacketPost mReceiveRedPacketPost = new ReceiveRedPacketPost(new AsyCallBack<ReceiveRedPacketBean>() {

        @Override
        public void onSuccess(String toast, int type, ReceiveRedPacketBean o) throws Exception {
            super.onSuccess(toast, type, o);
            // A code of "0" with a price counts as opened; with no price, only a status of "1"
            // shows the message, and any other code always shows it.
            if (o.code.equals("0")) {
                if (!TextUtils.isEmpty(o.price)) {
                    open_btn.setImageResource(R.mipmap.chb_hb2);
                    red_package_title.setText("恭喜获得");
                    red_package_price.setText(o.price);
                    red_package_result.setText("已存入“红包内”请注意查收\n" +
                            "红包可用于订单支付使用");
                    // Setting 1 makes later taps on open_btn send nothing.
                    state = 1;
                } else if (!TextUtils.isEmpty(o.status) && o.status.equals("1")) {
                    ToastUtils.showLong(toast);
                }
            } else {
                ToastUtils.showLong(toast);
            }
        }
    });


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound and used only in onAsyLayoutInit, after this layout call.
        setContentViewAsy(R.layout.activity_open_order_red_package);

    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.open_red_package));
        ChangeUtils.setViewBackground(image);
        initData();
    }

    private void initData(){
        order_id = getIntent().getStringExtra("order_id");
        // On first layout state still has its default 0, so the closed-packet image is shown.
        switch (state) {
            case 0:
                open_btn.setImageResource(R.mipmap.chb_hb1);
                break;

            case 1:
                open_btn.setImageResource(R.mipmap.chb_hb2);
                break;

            case 2:
                open_btn.setImageResource(R.mipmap.chb_hb3);
                break;
        }

    }


    @OnClick({R.id.go_shop_btn, R.id.open_btn})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.go_shop_btn:
                // Posts MainItem(0) to EventBus subscribers, then passes MainActivity.class to
                // BaseApplication.retainActivity.
                EventBus.getDefault().post(new MainItem(0));
                BaseApplication.INSTANCE.retainActivity(MainActivity.class);
                break;
            case R.id.open_btn:
                // Only an unopened packet sends the request, using the order id read in initData.
                if (state == 0) {
                    mReceiveRedPacketPost.order_attach_id = order_id;
                    mReceiveRedPacketPost.execute();
                }
                break;
        }
    }

}
