/*
 * Handles both buttons with a single click handler. Each path first requires the phone field to be
 * exactly 11 characters. The code button requests an SMS code with type "5". Submit also requires
 * a non-empty code and a new password of exactly 6 characters before posting. On code 0, it posts
 * a SecurityType with type "1" on the default EventBus and closes.
 */
package com.lc.shwhisky.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.shwhisky.BaseApplication;
import com.lc.shwhisky.R;
import com.lc.shwhisky.conn.BaseAsyPostForm;
import com.lc.shwhisky.conn.MemberGetCodePost;
import com.lc.shwhisky.entity.Info;
import com.lc.shwhisky.eventbus.SecurityType;
import com.lc.shwhisky.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Sets a new pay password after an SMS code sent to the account's phone.
 */
public class ForgetPayPswActivity extends BaseActivity implements View.OnClickListener {

    /**
     * fresh holds the new pay password.
     */
    private EditText phone, code, fresh;

    //忘记支付密码
    @HttpInlet("setting/forget_pay_password")
    public static class ForgetPayPswPost extends BaseAsyPostForm<Info> {
        public String phone;
        public String code;
        public String pay_password;

        public ForgetPayPswPost(AsyCallBack<Info> back) {
            super(back);
        }

        @Override
        protected Info parser(JSONObject t) throws Exception {
            super.parser(t);
            // The whole body is parsed regardless of code, and the callback checks info.code.
            return JsonUtil.parseJsonToBean(t.toString(), Info.class);
        }
    }

    private MemberGetCodePost memberGetCodePost = new MemberGetCodePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
        }
    });

    private ForgetPayPswPost forgetPayPswPost = new ForgetPayPswPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                SecurityType securityType = new SecurityType();
                securityType.type = "1";
                // Posted before finish, so subscribers on the default bus receive type "1" while
                // this screen closes.
                EventBus.getDefault().post(securityType);
                finish();
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_forget_pay_psw);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName("忘记支付密码");
        phone = (EditText) findViewById(R.id.forget_phone);
        code = (EditText) findViewById(R.id.forget_code);
        fresh = (EditText) findViewById(R.id.forget_new);
        phone.setText(BaseApplication.BasePreferences.getPhone());
        findViewById(R.id.forget_getcode).setOnClickListener(this);
        findViewById(R.id.forget_submit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        String mobile = phone.getText().toString().trim();
        // Only the length is checked, so any 11 characters pass. This guard also blocks the code
        // request.
        if (mobile.length() != 11) {
            ToastUtils.showShort("请输入正确的手机号");
        } else if (v.getId() == R.id.forget_getcode) {
            memberGetCodePost.phone = mobile;
            memberGetCodePost.type = "5";
            memberGetCodePost.execute(context, true);
        } else if (code.getText().toString().trim().isEmpty()) {
            ToastUtils.showShort("请输入验证码");
        } else if (fresh.getText().toString().trim().length() != 6) {
            ToastUtils.showShort("请输入6位新支付密码");
        } else {
            forgetPayPswPost.phone = mobile;
            forgetPayPswPost.code = code.getText().toString().trim();
            forgetPayPswPost.pay_password = fresh.getText().toString().trim();
            forgetPayPswPost.execute(context, true);
        }
    }
}
