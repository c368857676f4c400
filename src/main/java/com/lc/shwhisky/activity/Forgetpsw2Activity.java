/*
 * Second step of password recovery. It shows the phone number from the intent in masked form,
 * starts the resend countdown at once, and lets the user resend the SMS code or submit it.
 * Submission checks the code locally before CheckSmsPost verifies it with type "2", and a result
 * code of 0 opens ForgetPsw3Activity with the same phone. Both request objects are fields created
 * once with their callbacks and reused on every click, with type, phone and code set just before
 * execute.
 */
package com.lc.shwhisky.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.shwhisky.R;
import com.lc.shwhisky.conn.CheckSmsPost;
import com.lc.shwhisky.conn.MemberGetCodePost;
import com.lc.shwhisky.entity.Info;
import com.lc.shwhisky.utils.ChangeUtils;
import com.lc.shwhisky.utils.PhoneUtils;
import com.lc.shwhisky.utils.TextUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.view.AppGetVerification;

/**
 * 忘记密码
 */
public class Forgetpsw2Activity extends BaseActivity {

    @BindView(R.id.forgetpsw2_phone)
    TextView mForgetpsw2Phone;
    @BindView(R.id.forgetpsw2_ed_ma)
    EditText mForgetpsw2EdMa;
    @BindView(R.id.forgetpsw2_get_verification)
    AppGetVerification mForgetpsw2GetVerification;
    @BindView(R.id.forgetpsw2_next)
    LinearLayout mForgetpsw2Next;
    public String phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgetpsw2);
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.forget_psw_no));
        ChangeUtils.setViewColor(mForgetpsw2Next);
        // The same phone string feeds the masked display, both requests and the next screen's
        // extra.
        phone = getIntent().getStringExtra("phone");
        mForgetpsw2Phone.setText(PhoneUtils.getAsteriskPhone(phone));
        // The countdown starts on entry, before any resend tap on this screen.
        mForgetpsw2GetVerification.startCountDown();
    }

    @OnClick({R.id.forgetpsw2_get_verification, R.id.forgetpsw2_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.forgetpsw2_get_verification:
                // Sent as the string "2"; the check request below uses the same value.
                memberGetCodePost.type = 2 + "";
                memberGetCodePost.phone = phone;
                memberGetCodePost.execute(context, true);
                break;
            case R.id.forgetpsw2_next:
                // Trimmed input is checked in order: an empty field toasts the field's hint, and
                // any length other than 4 or 6 toasts a length error. For example, "12345" (5) is
                // rejected, while "1234" or "123456" goes to the server.
                if (TextUtil.isNull(mForgetpsw2EdMa.getText().toString().trim())) {
                    ToastUtils.showShort(mForgetpsw2EdMa.getHint());
                } else if (mForgetpsw2EdMa.getText().toString().trim().length() != 4 && mForgetpsw2EdMa.getText().toString().trim().length() != 6) {
                    ToastUtils.showShort("验证码位数有误");
                } else {
                    checkSmsPost.type = 2 + "";
                    checkSmsPost.phone = phone;
                    checkSmsPost.code = mForgetpsw2EdMa.getText().toString().trim();
                    checkSmsPost.execute(context);
                }
                break;
        }
    }

    /**
     * Shows the server message whatever the result, and moves to the next step only when info.code
     * is 0.
     */
    private CheckSmsPost checkSmsPost = new CheckSmsPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                startActivity(new Intent(context, ForgetPsw3Activity.class)
                        .putExtra("phone", phone));
            }
        }
    });
    /**
     * Resend callback; it shows the server message and restarts the countdown.
     */
    private MemberGetCodePost memberGetCodePost = new MemberGetCodePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                // Prefills the check request with this phone and the current input. Pressing next
                // sets all three fields again before sending anyway.
                checkSmsPost.type = 2 + "";
                checkSmsPost.phone = memberGetCodePost.phone;
                checkSmsPost.code = mForgetpsw2EdMa.getText().toString().trim();
            }
            // The countdown restarts after every resend response, whether or not code was 0.
            mForgetpsw2GetVerification.startCountDown();
        }
    });
}
