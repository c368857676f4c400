/*
 * Sets the pay password, which must be exactly six digits. Input is read in onAsyLayoutInit once
 * the deferred layout exists, onClick validates both entries, and SetPayPasswordPost submits them.
 * A reply with code 0 posts SecurityType "1" on EventBus so listeners can tell this change from a
 * login-password change, then closes.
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
import com.lc.shwhisky.eventbus.SecurityType;
import com.lc.shwhisky.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Sets the 6-digit pay password used for balance payments: entered twice; the security screen
 * refreshes on SecurityType "1".
 */
public class SetPayPswActivity extends BaseActivity implements View.OnClickListener {

    /**
     * fresh holds the new pay password and again its repeat; both are trimmed before use.
     */
    private EditText fresh, again;

    //设置支付密码
    @HttpInlet(Conn.SET_PAY_PASSWORD)
    public static class SetPayPasswordPost extends BaseAsyPostForm<Info> {
        /**
         * Filled in by onClick just before execute.
         */
        public String pay_password;

        public SetPayPasswordPost(AsyCallBack<Info> back) {
            super(back);
        }

        @Override
        protected Info parser(JSONObject t) throws Exception {
            // Every reply is mapped to Info; the callback checks code 0 itself.
            super.parser(t);
            return JsonUtil.parseJsonToBean(t.toString(), Info.class);
        }
    }

    private SetPayPasswordPost setPayPasswordPost = new SetPayPasswordPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            // The server message is toasted whether or not the code is 0.
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                SecurityType securityType = new SecurityType();
                // "1" marks a pay-password change; the login-password screens use "2".
                securityType.type = "1";
                EventBus.getDefault().post(securityType);
                finish();
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_set_pay_psw_page);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName("设置支付密码");
        ((TextView) findViewById(R.id.set_psw_tip)).setText("支付密码用于余额支付，请设置6位数字");
        fresh = (EditText) findViewById(R.id.set_psw_new);
        again = (EditText) findViewById(R.id.set_psw_again);
        findViewById(R.id.set_psw_submit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        String password = fresh.getText().toString().trim();
        // The string must be exactly six characters, each 0-9: "123456" passes, while "12345" and
        // "12345a" fail.
        if (!password.matches("\\d{6}")) {
            ToastUtils.showShort("请输入6位数字支付密码");
        } else if (!password.equals(again.getText().toString().trim())) {
            ToastUtils.showShort("两次输入的密码不一致");
        } else {
            setPayPasswordPost.pay_password = password;
            // Only reached when both checks pass, so the server never sees mismatched or malformed
            // entries from here.
            setPayPasswordPost.execute(context, true);
        }
    }
}
