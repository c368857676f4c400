/*
 * Lets the user set a login password. onAsyLayoutInit binds two fields and a submit button,
 * onClick validates them, and SetPasswordPost sends the result. A reply with code 0 posts a
 * SecurityType of type "2" on EventBus and closes the screen. Because setContentViewAsy defers
 * view setup to onAsyLayoutInit, the fields exist only after that callback has run.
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
 * Sets a login password for an account that has none (signed in by SMS or WeChat): new password
 * twice; the security screen refreshes on SecurityType "2".
 */
public class SetLoginPswActivity extends BaseActivity implements View.OnClickListener {

    /**
     * fresh holds the new password and again its confirmation; both are compared after trimming.
     */
    private EditText fresh, again;

    //设置登录密码
    @HttpInlet(Conn.SETTING_SET_PASSWORD)
    public static class SetPasswordPost extends BaseAsyPostForm<Info> {
        /**
         * Set by onClick immediately before each execute.
         */
        public String password;

        public SetPasswordPost(AsyCallBack<Info> back) {
            super(back);
        }

        @Override
        protected Info parser(JSONObject t) throws Exception {
            // The whole JSON is mapped to Info whatever its code; onSuccess decides success from
            // info.code.
            super.parser(t);
            return JsonUtil.parseJsonToBean(t.toString(), Info.class);
        }
    }

    private SetPasswordPost setPasswordPost = new SetPasswordPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            // The server message is shown for any code, so rejections also surface here.
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                SecurityType securityType = new SecurityType();
                // Type "2" is what the login-password screens post, while the pay-password screen
                // posts "1".
                securityType.type = "2";
                EventBus.getDefault().post(securityType);
                finish();
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_set_login_psw_page);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName("设置登录密码");
        ((TextView) findViewById(R.id.set_psw_tip)).setText("设置后可使用手机号和密码登录");
        fresh = (EditText) findViewById(R.id.set_psw_new);
        again = (EditText) findViewById(R.id.set_psw_again);
        findViewById(R.id.set_psw_submit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        String password = fresh.getText().toString().trim();
        // Checks the trimmed length, 6 to 20 inclusive: 5 characters fail and 20 pass. Surrounding
        // spaces are neither counted nor sent.
        if (password.length() < 6 || password.length() > 20) {
            ToastUtils.showShort("请输入6-20位密码");
        } else if (!password.equals(again.getText().toString().trim())) {
            ToastUtils.showShort("两次输入的密码不一致");
        } else {
            setPasswordPost.password = password;
            setPasswordPost.execute(context, true);
        }
    }
}
