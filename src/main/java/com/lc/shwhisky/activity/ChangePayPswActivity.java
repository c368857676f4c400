/*
 * Submit checks the three fields in order and shows a toast for the first one that fails; only
 * then does ChangePayPswPost send old_password and pay_password. On code 0 a SecurityType event of
 * type "1" goes out on EventBus and the screen closes; any other code only shows the server
 * message.
 */
package com.lc.shwhisky.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.shwhisky.R;
import com.lc.shwhisky.conn.ChangePayPswPost;
import com.lc.shwhisky.entity.Info;
import com.lc.shwhisky.eventbus.SecurityType;
import com.zcx.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;

/**
 * Changes the 6-digit pay password: old one, new one twice.
 */
public class ChangePayPswActivity extends BaseActivity implements View.OnClickListener {

    private EditText old, fresh, again;

    private ChangePayPswPost changePayPswPost = new ChangePayPswPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                SecurityType securityType = new SecurityType();
                securityType.type = "1";
                EventBus.getDefault().post(securityType);
                finish();
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_change_pay_psw);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName("修改支付密码");
        old = (EditText) findViewById(R.id.change_old);
        fresh = (EditText) findViewById(R.id.change_new);
        again = (EditText) findViewById(R.id.change_again);
        findViewById(R.id.change_submit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        String password = fresh.getText().toString().trim();
        // Lengths are counted after trim, so spaces around the input do not count; whether the
        // characters are digits is not checked here.
        if (old.getText().toString().trim().length() != 6) {
            ToastUtils.showShort("请输入6位原支付密码");
        } else if (password.length() != 6) {
            ToastUtils.showShort("请输入6位新支付密码");
        } else if (!password.equals(again.getText().toString().trim())) {
            ToastUtils.showShort("两次输入的密码不一致");
        } else {
            changePayPswPost.old_password = old.getText().toString().trim();
            changePayPswPost.pay_password = password;
            changePayPswPost.execute(context, true);
        }
    }
}
