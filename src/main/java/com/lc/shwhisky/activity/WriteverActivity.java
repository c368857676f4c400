/*
 * Runs the step where a user re-enters an SMS code for the phone number passed in the "phone"
 * extra. The number is shown masked, and the resend countdown starts on entry without a request
 * being sent from this screen. Resend calls MemberGetCodePost and Next calls CheckSmsPost, both
 * with type "1" and the stored phone. A code-0 check opens SetPswActivity with the phone and the
 * checked code. Contacting support first asks for CALL_PHONE under request code 89. PermissionGen
 * then routes a grant to callPhone through onRequestPermissionsResult.
 */
package com.lc.shwhisky.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.shwhisky.BaseApplication;
import com.lc.shwhisky.R;
import com.lc.shwhisky.conn.CheckSmsPost;
import com.lc.shwhisky.conn.MemberGetCodePost;
import com.lc.shwhisky.entity.Info;
import com.lc.shwhisky.utils.ChangeUtils;
import com.lc.shwhisky.utils.PhoneUtils;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.view.AppGetVerification;

import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

public class WriteverActivity extends BaseActivity {

    @BindView(R.id.writever_phone)
    TextView mWriteverPhone;
    @BindView(R.id.writever_ed_ma)
    EditText mWriteverEdMa;
    @BindView(R.id.writever_get_verification)
    AppGetVerification mWriteverGetVerification;
    @BindView(R.id.writever_next)
    LinearLayout mWriteverNext;
    @BindView(R.id.writever_connect_kf)
    TextView mWriteverConnectKf;
    /**
     * Set once in onAsyLayoutInit from the intent and read by both posts and by the SetPswActivity
     * hand-off.
     */
    public String phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are not bound yet at this point. ButterKnife.bind runs in onAsyLayoutInit, so any
        // view access belongs there.
        setContentViewAsy(R.layout.activity_writever);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        ChangeUtils.setViewColor(mWriteverNext);

        setTitleName(getResources().getString(R.string.writever));
        Intent intent = getIntent();


        phone = intent.getStringExtra("phone");
        mWriteverPhone.setText(PhoneUtils.getAsteriskPhone(phone));

        // Starts the resend countdown on arrival, so the button cannot request a new code until
        // the countdown runs out.
        mWriteverGetVerification.startCountDown();
    }

    /**
     * 获取验证码、下一步、联系客服
     * */
        @OnClick({R.id.writever_get_verification, R.id.writever_next, R.id.writever_connect_kf})
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.writever_get_verification:
                    memberGetCodePost.type = "1";
                    memberGetCodePost.phone = phone;
                    memberGetCodePost.execute(context, true);
                    break;
                case R.id.writever_next:

                    // An empty or whitespace-only entry shows the field's own hint as the toast
                    // and sends nothing.
                    if (TextUtils.isEmpty(mWriteverEdMa.getText().toString().trim())) {
                        ToastUtils.showShort(mWriteverEdMa.getHint());
                        return;
                    }
                    // Only trimmed lengths 4 and 6 pass. For example, "12345" has length 5, shows
                    // the wrong-length toast and returns before any request is sent.
                    if (mWriteverEdMa.getText().toString().trim().length() == 4 || mWriteverEdMa.getText().toString().trim().length() == 6) {
                    }else{
                        ToastUtils.showShort("验证码位数有误");
                        return;
                    }

                    checkSmsPost.type = "1";
                    checkSmsPost.phone = phone;
                    // The code is kept on the post object, so the success callback can forward
                    // exactly what was checked.
                    checkSmsPost.code = mWriteverEdMa.getText().toString().trim();
                    checkSmsPost.execute(context);

                    break;
                case R.id.writever_connect_kf:
                    // Request code 89 must match @PermissionSuccess(requestCode = 89) on
                    // callPhone, or a grant never reaches it.
                    PermissionGen.with(this)
                            .addRequestCode(89)
                            .permissions(
                                    Manifest.permission.CALL_PHONE)
                            .request();


                    break;
            }
        }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Without this forwarding PermissionGen never learns the result, so callPhone would not
        // run after the user grants the permission.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }
    /**
     * 拨打电话
     */
    @PermissionSuccess(requestCode = 89)
    public void callPhone(){
        // ACTION_DIAL only opens the dialer with the customer-service number filled in. The user
        // still has to place the call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + BaseApplication.BasePreferences.readContact());
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * 获取验证码
     */
    private MemberGetCodePost memberGetCodePost = new MemberGetCodePost(new AsyCallBack<Info>() {

        @Override
        public void onSuccess(String toast, int type, Info s) throws Exception {
            ToastUtils.showShort(s.message);

            // The countdown restarts only when the code request succeeds, because onEnd does
            // nothing.
            mWriteverGetVerification.startCountDown();
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
        }
    });
    private CheckSmsPost checkSmsPost = new CheckSmsPost(new AsyCallBack<Info>() {

        @Override
        public void onSuccess(String toast, int type, Info s) throws Exception {
            ToastUtils.showShort(s.message);
            // The server message is toasted in every case, but only code 0 moves on to setting the
            // password.
            if (s.code == 0) {
                startActivity(new Intent(WriteverActivity.this,SetPswActivity.class)
                        .putExtra("phone",phone)
                        .putExtra("code",checkSmsPost.code));
            }

        }
    });
}
