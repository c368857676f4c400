/*
 * Shows where the member stands on becoming a wholesaler and lets them apply. On create it fetches
 * the status, and showStatus turns that string into a message: it hides the form for under review
 * ("0") or approved ("1") and shows it for any other value. Submitting checks the three inputs in
 * order, fills the reused ApplyWholesalerPost and sends it. A success code switches the screen to
 * the under-review state without fetching the status again.
 */
package com.lc.shwhisky.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.shwhisky.R;
import com.lc.shwhisky.conn.BaseAsyPostForm;
import com.lc.shwhisky.conn.Conn;
import com.lc.shwhisky.entity.Info;
import com.lc.shwhisky.utils.PhoneUtils;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Wholesaler application: shows the state of my application (my/wholesaler_status) and, while
 * there is none or it was rejected, the form (contact, phone, company) to apply.
 */
public class ToBeWholesalerActivity extends BaseActivity implements View.OnClickListener {

    //批发商申请状态: result.status "" none, "0" under review, "1" approved, "2" rejected
    @HttpInlet(Conn.WHOLESALER_STATUS)
    public static class WholesalerStatusPost extends BaseAsyPostForm<String> {
        public WholesalerStatusPost(AsyCallBack<String> back) {
            super(back);
        }

        @Override
        protected String parser(JSONObject t) throws Exception {
            super.parser(t);
            TOAST = t.optString("message");
            // A non-zero code gives a null status instead of a value.
            if (t.optInt("code") != 0) {
                return null;
            }
            JSONObject result = t.optJSONObject("result");
            // result may be an object carrying status or a plain value; when result is missing
            // entirely, optString gives "", which shows the form.
            return result == null ? t.optString("result") : result.optString("status");
        }
    }

    //申请成为批发商
    @HttpInlet(Conn.APPLY_WHOLESALER)
    public static class ApplyWholesalerPost extends BaseAsyPostForm<Info> {
        public String name;
        public String phone;
        public String company;

        public ApplyWholesalerPost(AsyCallBack<Info> back) {
            super(back);
        }

        @Override
        protected Info parser(JSONObject t) throws Exception {
            super.parser(t);
            Info info = new Info();
            info.code = t.optInt("code");
            // Keeps both code and message, so the callback can show the message whatever the
            // outcome and branch on code.
            TOAST = info.message = t.optString("message");
            return info;
        }
    }

    private TextView state;
    private View form;
    private EditText name, phone, company;

    private WholesalerStatusPost statusPost = new WholesalerStatusPost(new AsyCallBack<String>() {
        @Override
        public void onSuccess(String toast, int type, String status) throws Exception {
            showStatus(status);
        }
    });

    private ApplyWholesalerPost applyPost = new ApplyWholesalerPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            // Code 0 means the application was accepted, so the screen moves straight to the
            // under-review text instead of asking the server again.
            if (info.code == 0) {
                showStatus("0");
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_to_be_wholesaler_page);
        setTitleName("成为批发商");
        state = (TextView) findViewById(R.id.wholesaler_state);
        form = findViewById(R.id.wholesaler_form);
        name = (EditText) findViewById(R.id.wholesaler_name);
        phone = (EditText) findViewById(R.id.wholesaler_phone);
        company = (EditText) findViewById(R.id.wholesaler_company);
        findViewById(R.id.wholesaler_submit).setOnClickListener(this);
        statusPost.execute(context, true);
    }

    /**
     * Compares with the constant first, so a null status falls through to the last branch just as
     * "" does.
     */
    private void showStatus(String status) {
        if ("0".equals(status)) {
            state.setText("您的申请正在审核中，请耐心等待");
            form.setVisibility(View.GONE);
        } else if ("1".equals(status)) {
            state.setText("您已是批发商，可按批发价采购商品");
            form.setVisibility(View.GONE);
        } else {
            // Only "2" (rejected) gets its own text; any other value, including "" or null, shows
            // the plain invitation. Both keep the form visible so the member can apply.
            state.setText("2".equals(status) ? "您的申请未通过审核，可重新提交" : "成为批发商后可按批发价采购商品");
            form.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // Phone is read once and reused for both the check and the request.
        String tel = phone.getText().toString().trim();
        if (name.getText().toString().trim().isEmpty()) {
            ToastUtils.showShort("请输入联系人姓名");
        } else if (!PhoneUtils.checkPhone(tel)) {
            return; // checkPhone has shown why
        } else if (company.getText().toString().trim().isEmpty()) {
            ToastUtils.showShort("请输入公司或店铺名称");
        } else {
            // The fields are overwritten on each submit because the same post object serves every
            // attempt.
            applyPost.name = name.getText().toString().trim();
            applyPost.phone = tel;
            applyPost.company = company.getText().toString().trim();
            applyPost.execute(context, true);
        }
    }
}
