/*
 * Final step of the login-password reset. The phone number arrives in the "phone" extra and is
 * stored on ForgetLoginPswPost. onClick validates the two entries and submits them. On code 0 it
 * posts SecurityType "2", then closes WriteverActivity from the activity stack and finally itself,
 * so the user does not land back on the code screen.
 */
package com.lc.shwhisky.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.shwhisky.R;
import com.lc.shwhisky.conn.ForgetLoginPswPost;
import com.lc.shwhisky.entity.Info;
import com.lc.shwhisky.eventbus.SecurityType;
import com.zcx.helper.activity.ActivityStack;
import com.zcx.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;

/**
 * Last step after WriteverActivity accepted the SMS code for "phone": enter the new login password
 * twice; on success both screens close and the security screen refreshes.
 */
public class SetPswActivity extends BaseActivity implements View.OnClickListener {

    /**
     * fresh holds the new password and again its confirmation.
     */
    private EditText fresh, again;

    private ForgetLoginPswPost forgetLoginPswPost = new ForgetLoginPswPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                SecurityType securityType = new SecurityType();
                securityType.type = "2";
                EventBus.getDefault().post(securityType);
                // The earlier code-entry screen is closed as well, so Back does not return to a
                // reset flow that is already finished.
                ActivityStack.finishActivity(WriteverActivity.class);
                finish();
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_set_psw_page);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName("设置新密码");
        // Set once here and reused on every submit; it is also shown in the tip line.
        forgetLoginPswPost.phone = getIntent().getStringExtra("phone");
        ((TextView) findViewById(R.id.set_psw_tip)).setText("为账号 " + forgetLoginPswPost.phone + " 设置新的登录密码");
        fresh = (EditText) findViewById(R.id.set_psw_new);
        again = (EditText) findViewById(R.id.set_psw_again);
        findViewById(R.id.set_psw_submit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        String password = fresh.getText().toString().trim();
        // Same rule as for setting a login password: trimmed length 6 to 20 inclusive.
        if (password.length() < 6 || password.length() > 20) {
            ToastUtils.showShort("请输入6-20位密码");
        } else if (!password.equals(again.getText().toString().trim())) {
            ToastUtils.showShort("两次输入的密码不一致");
        } else {
            // Only the password changes between attempts; the phone was fixed in onAsyLayoutInit.
            forgetLoginPswPost.password = password;
            forgetLoginPswPost.execute(context, true);
        }
    }
}
