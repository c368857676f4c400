/*
 * Collects and sends the return shipment of one order goods item through ReturnConfirmedPost,
 * whose fields also hold the screen's state. setMode switches between courier (return_type "1")
 * and store drop-off ("2"), recolouring the two choices and swapping which block is shown. Clicks
 * are dispatched by view id to setMode, the company picker, the camera scanner or commit. The
 * company picker fills express_id and express_value, and the scanner fills the tracking-number
 * box. commit validates the inputs for the current mode before sending, and a reply with code 0
 * posts OrderItem and closes the screen.
 */
package com.lc.shwhisky.activity;

import android.Manifest;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.shwhisky.R;
import com.lc.shwhisky.conn.BaseAsyPostForm;
import com.lc.shwhisky.conn.Conn;
import com.lc.shwhisky.entity.Info;
import com.lc.shwhisky.entity.RefundItemData;
import com.lc.shwhisky.eventbus.OrderItem;
import com.lc.shwhisky.recycler.item.Company;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;
import com.zcx.helper.permission.PermissionsActivity;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Sends back the goods of an approved return ("order_goods_id", or "refundItem"): by courier
 * (company from LogisticsCompanyActivity, tracking number typed or scanned) or by taking them to
 * the store; with a contact phone and a note. On success OrderItem is posted.
 */
public class RefundLogisticsActivity extends BaseActivity {

    @BindView(R.id.refund_type_layout)
    RelativeLayout refundTypeLayout;
    @BindView(R.id.refund_logis_kdzsj)
    TextView refundKdzsj;
    @BindView(R.id.refund_logis_sh)
    TextView refundSh;
    @BindView(R.id.refund_logis_company)
    RelativeLayout mRefundLogisCompany;
    @BindView(R.id.refund_logis_logisbg)
    RelativeLayout refundLogisLogisbg;
    @BindView(R.id.refund_logis_shmd)
    RelativeLayout logisShmd;
    @BindView(R.id.refund_logis_edlogic)
    EditText mRefundLogisEdlogic;
    @BindView(R.id.refund_logis_sys)
    ImageView mRefundLogisSys;
    @BindView(R.id.refund_logis_phone)
    EditText mRefundLogisPhone;
    @BindView(R.id.refund_logis_reason)
    EditText mRefundLogisReason;
    @BindView(R.id.refund_logis_commit)
    TextView mRefundLogisCommit;
    @BindView(R.id.refund_logis_rec)
    RecyclerView recyclerView;

    //退货寄回
    @HttpInlet(Conn.ORDER_RETURN)
    public static class ReturnConfirmedPost extends BaseAsyPostForm<Info> {
        /**
         * The courier fields default to empty strings, so a store return can be sent without
         * choosing a company.
         */
        public String order_goods_id;
        /**
         * 1 by courier, 2 taken to the store.
         */
        public String return_type = "1";
        /**
         * Set only by the company picker; an empty express_value is how commit tells that no
         * company was chosen.
         */
        public String express_id = "";
        public String express_value = "";
        public String express_number = "";
        public String phone;
        public String explain;

        public ReturnConfirmedPost(AsyCallBack<Info> back) {
            super(back);
        }

        @Override
        protected Info parser(JSONObject t) throws Exception {
            // Only code and message are read from the reply, and the message also becomes TOAST.
            super.parser(t);
            Info info = new Info();
            info.code = t.optInt("code");
            TOAST = info.message = t.optString("message");
            return info;
        }
    }

    private ReturnConfirmedPost returnConfirmedPost = new ReturnConfirmedPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            // A non-zero code leaves the screen open so the user can correct the input and commit
            // again.
            if (info.code == 0) {
                EventBus.getDefault().post(new OrderItem());
                finish();
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund_logistics);
        setTitleName("填写退货物流");
        RefundItemData refundItem = (RefundItemData) getIntent().getSerializableExtra("refundItem");
        // A serialized refundItem takes precedence; without one, the plain "order_goods_id" string
        // extra is used.
        returnConfirmedPost.order_goods_id = refundItem != null ? refundItem.order_goods_id : getIntent().getStringExtra("order_goods_id");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The screen opens in courier mode.
        setMode("1");
    }

    private void setMode(String mode) {
        returnConfirmedPost.return_type = mode;
        boolean courier = "1".equals(mode);
        refundKdzsj.setTextColor(Color.parseColor(courier ? "#E02E24" : "#333333"));
        refundSh.setTextColor(Color.parseColor(courier ? "#333333" : "#E02E24"));
        refundLogisLogisbg.setVisibility(courier ? View.VISIBLE : View.GONE);
        // Exactly one of the courier block and the store block is visible at a time.
        logisShmd.setVisibility(courier ? View.GONE : View.VISIBLE);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.refund_logis_kdzsj:
                setMode("1");
                break;
            case R.id.refund_logis_sh:
            // Both the store label and the store block select drop-off.
            case R.id.refund_logis_shmd:
                setMode("2");
                break;
            case R.id.refund_logis_company:
                // The picked company's id and code go into the request, and its name is shown in
                // the second child of the company row, which must be a TextView.
                LogisticsCompanyActivity.StartActivity(context, new LogisticsCompanyActivity.CompanyCallBack() {
                    @Override
                    public void onAddress(Company company) {
                        returnConfirmedPost.express_id = company.id;
                        returnConfirmedPost.express_value = company.code;
                        ((TextView) mRefundLogisCompany.getChildAt(1)).setText(company.name);
                    }
                });
                break;
            case R.id.refund_logis_sys:
                // The scanner opens only after the camera permission is granted; the scanned text
                // replaces the tracking-number box and stays editable.
                PermissionsActivity.StartActivity(new String[]{Manifest.permission.CAMERA}, new PermissionsActivity.PermissionsCallBack() {
                    @Override
                    public void onSuccess() {
                        ScanQRCodeActivity.StartActivity(context, new ScanQRCodeActivity.QRCode() {
                            @Override
                            public void onQr(String qr) {
                                mRefundLogisEdlogic.setText(qr);
                            }
                        });
                    }
                });
                break;
            case R.id.refund_logis_commit:
                commit();
                break;
        }
    }

    private void commit() {
        String number = mRefundLogisEdlogic.getText().toString().trim();
        String phone = mRefundLogisPhone.getText().toString().trim();
        // Checks run in order and stop at the first failure: the company and then the tracking
        // number, both only for courier; the phone check applies in both modes.
        if ("1".equals(returnConfirmedPost.return_type) && returnConfirmedPost.express_value.isEmpty()) {
            ToastUtils.showShort("请选择物流公司");
        } else if ("1".equals(returnConfirmedPost.return_type) && number.isEmpty()) {
            ToastUtils.showShort("请填写物流单号");
        } else if (phone.length() < 11) {
            ToastUtils.showShort("请填写联系电话");
        } else {
            // A store return sends an empty tracking number even if the box still holds text from
            // courier mode.
            returnConfirmedPost.express_number = "1".equals(returnConfirmedPost.return_type) ? number : "";
            returnConfirmedPost.phone = phone;
            returnConfirmedPost.explain = mRefundLogisReason.getText().toString().trim();
            returnConfirmedPost.execute(context, true);
        }
    }
}
