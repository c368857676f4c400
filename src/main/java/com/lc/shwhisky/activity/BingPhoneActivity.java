/*
 * The get-code button sends the typed number and codeType() through MemberGetCodePost; submit
 * sends the number and code through UpdatePhonePost. On code 0 the new number is saved in
 * preferences, a SecurityType event of type "4" is posted on EventBus, and the screen closes. Both
 * requests are single field instances reused for every click, with their fields overwritten just
 * before each execute.
 */
package com.lc.shwhisky.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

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
 * Binds a phone number to the account after an SMS code sent to it.
 */
public class BingPhoneActivity extends BaseActivity implements View.OnClickListener {

    protected TextView old;
    private EditText phone, code;

    //绑定/修改手机号
    @HttpInlet("setting/update_phone")
    public static class UpdatePhonePost extends BaseAsyPostForm<Info> {
        public String phone;
        public String code;

        public UpdatePhonePost(AsyCallBack<Info> back) {
            super(back);
        }

        @Override
        protected Info parser(JSONObject t) throws Exception {
            // The whole reply is mapped onto Info whatever its code, so onSuccess must check
            // info.code itself.
            super.parser(t);
            return JsonUtil.parseJsonToBean(t.toString(), Info.class);
        }
    }

    /**
     * Shows the server message whatever the outcome; phone and type are set in onClick just before
     * each execute.
     */
    private MemberGetCodePost memberGetCodePost = new MemberGetCodePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
        }
    });

    private UpdatePhonePost updatePhonePost = new UpdatePhonePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                // Saves the number this request was sent with, not the edit text, which may have
                // changed while the request ran.
                BaseApplication.BasePreferences.savePhone(updatePhonePost.phone);
                SecurityType securityType = new SecurityType();
                securityType.type = "4";
                EventBus.getDefault().post(securityType);
                finish();
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_bind_phone);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName("绑定手机号");
        old = (TextView) findViewById(R.id.bind_old);
        phone = (EditText) findViewById(R.id.bind_phone);
        code = (EditText) findViewById(R.id.bind_code);
        findViewById(R.id.bind_getcode).setOnClickListener(this);
        findViewById(R.id.bind_submit).setOnClickListener(this);
    }

    /**
     * The SMS code type of this screen: 3 binds a phone, 4 changes it.
     */
    protected String codeType() {
        // Read on each get-code click, so overriding it changes only the SMS code type; the update
        // request stays the same.
        return "3";
    }

    @Override
    public void onClick(View v) {
        String mobile = phone.getText().toString().trim();
        // The 11-character check guards both buttons. The code field is checked only for submit,
        // so a code can be requested while that field is empty.
        if (mobile.length() != 11) {
            ToastUtils.showShort("请输入正确的手机号");
        } else if (v.getId() == R.id.bind_getcode) {
            memberGetCodePost.phone = mobile;
            memberGetCodePost.type = codeType();
            memberGetCodePost.execute(context, true);
        } else if (code.getText().toString().trim().isEmpty()) {
            ToastUtils.showShort("请输入验证码");
        } else {
            updatePhonePost.phone = mobile;
            updatePhonePost.code = code.getText().toString().trim();
            updatePhonePost.execute(context, true);
        }
    }
}
