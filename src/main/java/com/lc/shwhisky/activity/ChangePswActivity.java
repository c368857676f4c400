/*
 * UpdatePasswordPost posts the old and new password as a form to setting/update_password, and its
 * parser maps the whole reply onto Info. On code 0 a SecurityType event of type "2" goes out on
 * EventBus and the screen closes; otherwise only the server message is shown.
 */
package com.lc.shwhisky.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.shwhisky.R;
import com.lc.shwhisky.conn.BaseAsyPostForm;
import com.lc.shwhisky.entity.Info;
import com.lc.shwhisky.eventbus.SecurityType;
import com.lc.shwhisky.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Changes the login password: old password, new password twice.
 */
public class ChangePswActivity extends BaseActivity implements View.OnClickListener {

    private EditText old, fresh, again;

    //修改登录密码
    @HttpInlet("setting/update_password")
    public static class UpdatePasswordPost extends BaseAsyPostForm<Info> {
        public String old_password;
        public String password;

        public UpdatePasswordPost(AsyCallBack<Info> back) {
            super(back);
        }

        @Override
        protected Info parser(JSONObject t) throws Exception {
            super.parser(t);
            // Every reply is mapped whatever its code, so onSuccess decides by info.code.
            return JsonUtil.parseJsonToBean(t.toString(), Info.class);
        }
    }

    private UpdatePasswordPost updatePasswordPost = new UpdatePasswordPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                SecurityType securityType = new SecurityType();
                securityType.type = "2";
                EventBus.getDefault().post(securityType);
                finish();
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_change_login_psw);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName("修改登录密码");
        old = (EditText) findViewById(R.id.change_old);
        fresh = (EditText) findViewById(R.id.change_new);
        again = (EditText) findViewById(R.id.change_again);
        findViewById(R.id.change_submit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        String password = fresh.getText().toString().trim();
        // The old password only has to be non-empty. The new one must be 6 to 20 characters after
        // trim: 5 fails, 6 and 20 pass, 21 fails.
        if (old.getText().toString().trim().isEmpty()) {
            ToastUtils.showShort("请输入原登录密码");
        } else if (password.length() < 6 || password.length() > 20) {
            ToastUtils.showShort("请输入6-20位新密码");
        } else if (!password.equals(again.getText().toString().trim())) {
            // The mismatch is checked last, so a pair that is too short gets the length message
            // instead.
            ToastUtils.showShort("两次输入的密码不一致");
        } else {
            // Set just before execute because the one request object is reused for each submit.
            updatePasswordPost.old_password = old.getText().toString().trim();
            updatePasswordPost.password = password;
            updatePasswordPost.execute(context, true);
        }
    }
}
