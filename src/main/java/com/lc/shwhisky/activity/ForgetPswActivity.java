/*
 * First step of the password reset: the user enters a phone number, asks for an SMS code and
 * submits it for checking. Two text watchers restyle each field as it fills. They enable the Next
 * button only when the phone has exactly 11 characters and the code more than 3. The get-code
 * button sends memberGetCodePost and starts the countdown on code 0. Next sends checkSmsPost, and
 * on code 0 opens ForgetPsw3Activity with the trimmed phone as its "phone" extra.
 */
package com.lc.shwhisky.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.shwhisky.BaseApplication;
import com.lc.shwhisky.R;
import com.lc.shwhisky.conn.CheckSmsPost;
import com.lc.shwhisky.conn.MemberGetCodePost;
import com.lc.shwhisky.dialog.UnCodeLoginDialogFragment;
import com.lc.shwhisky.entity.Info;
import com.lc.shwhisky.utils.PhoneUtils;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.view.AppGetVerification;

public class ForgetPswActivity extends BaseActivity {

    @BindView(R.id.forgetpsw_ed_phone)
    EditText mForgetpswEdPhone;
    @BindView(R.id.login_phone_ver)
    EditText loginPhoneVer;
    @BindView(R.id.login_phone_getver)
    AppGetVerification loginPhoneGetver;
    @BindView(R.id.forgetpsw_next)
    LinearLayout mForgetpswNext;
    @BindView(R.id.img_phone_clear)
    ImageView imgPhoneClear;
    @BindView(R.id.img_code_clear)
    ImageView imgCodeClear;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.ll_2_code)
    LinearLayout ll2Code;
    @BindView(R.id.rl_title_root)
    RelativeLayout rlTitleRoot;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.login_ver)
    RelativeLayout loginVer;
    @BindView(R.id.title_parent)
    RelativeLayout titleParent;
    @BindView(R.id.tv_uncode)
    TextView tvUncode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_psw);
        ButterKnife.bind(this);

        // The saved phone is filled in and the cursor is put after it. The watchers are added
        // after this setText, so the prefilled number does not trigger their styling or the Next
        // check until a field is edited.
        mForgetpswEdPhone.setText(BaseApplication.BasePreferences.getPhone());
        mForgetpswEdPhone.setSelection(BaseApplication.BasePreferences.getPhone().length());
        mForgetpswEdPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // A non-empty phone gets large bold text, a fully opaque Next label, a black
                // get-code label and a visible clear icon. Emptying it restores the small normal
                // style, the half-opaque label and the grey get-code text, and hides the icon.
                if (mForgetpswEdPhone.getText().toString().length() > 0) {
                    mForgetpswEdPhone.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    mForgetpswEdPhone.setTextSize(22);
                    ((TextView) mForgetpswNext.getChildAt(0)).setAlpha(1);
                    loginPhoneGetver.setTextColor(Color.parseColor("#000000"));
                    imgPhoneClear.setVisibility(View.VISIBLE);
                } else {
                    mForgetpswEdPhone.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));// 设置字体样式正常
                    mForgetpswEdPhone.setTextSize(12);
                    ((TextView) mForgetpswNext.getChildAt(0)).setAlpha((float) 0.5);
                    loginPhoneGetver.setTextColor(Color.parseColor("#999999"));
                    imgPhoneClear.setVisibility(View.GONE);
                }

                // Next is enabled only for a phone of exactly 11 characters and a code of at least
                // 4. An 11-character phone with a 3-character code stays grey and unclickable; a
                // fourth code character turns it green. The same test is repeated in the code
                // watcher because either field can change the outcome.
                if (mForgetpswEdPhone.getText().toString().length() == 11 && loginPhoneVer.getText().toString().length() > 3) {
                    mForgetpswNext.setBackgroundColor(Color.parseColor("#2BB172"));
                    ((TextView) mForgetpswNext.getChildAt(0)).setTextColor(Color.parseColor("#000000"));
                    mForgetpswNext.setClickable(true);
                } else {
                    mForgetpswNext.setBackgroundColor(Color.parseColor("#FDF8CC"));
                    ((TextView) mForgetpswNext.getChildAt(0)).setTextColor(Color.parseColor("#999999"));
                    mForgetpswNext.setClickable(false);
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        loginPhoneVer.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Same empty and non-empty styling as the phone field, using the code's own clear
                // icon.
                if (loginPhoneVer.getText().toString().length() > 0) {
                    loginPhoneVer.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    loginPhoneVer.setTextSize(22);
                    imgCodeClear.setVisibility(View.VISIBLE);
                } else {
                    loginPhoneVer.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));// 设置字体样式正常
                    loginPhoneVer.setTextSize(12);
                    imgCodeClear.setVisibility(View.GONE);
                }

                if (mForgetpswEdPhone.getText().toString().length() == 11 && loginPhoneVer.getText().toString().length() > 3) {
                    mForgetpswNext.setBackgroundColor(Color.parseColor("#2BB172"));
                    ((TextView) mForgetpswNext.getChildAt(0)).setTextColor(Color.parseColor("#000000"));
                    mForgetpswNext.setClickable(true);
                } else {
                    mForgetpswNext.setBackgroundColor(Color.parseColor("#FDF8CC"));
                    ((TextView) mForgetpswNext.getChildAt(0)).setTextColor(Color.parseColor("#999999"));
                    mForgetpswNext.setClickable(false);
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    @OnClick({R.id.forgetpsw_next, R.id.img_phone_clear, R.id.tv_uncode, R.id.login_phone_getver, R.id.img_code_clear})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_phone_clear:
                // Clearing through setText fires the watcher, which restyles the field and
                // disables Next.
                mForgetpswEdPhone.setText("");
                break;
            case R.id.img_code_clear:
                loginPhoneVer.setText("");
                break;
            case R.id.login_phone_getver:
                // A code is requested only when checkPhone accepts the trimmed number; otherwise
                // this branch sends nothing.
                if (PhoneUtils.checkPhone(mForgetpswEdPhone.getText().toString().trim())) {
                    memberGetCodePost.phone = mForgetpswEdPhone.getText().toString().trim();
                    memberGetCodePost.type = "2";
                    memberGetCodePost.execute(context, true);
                }
                break;
            case R.id.forgetpsw_next:
                // The check sends the trimmed phone and code with the same type "2" used when the
                // code was requested.
                checkSmsPost.type = "2";
                checkSmsPost.phone = mForgetpswEdPhone.getText().toString().trim();
                checkSmsPost.code = loginPhoneVer.getText().toString().trim();
                checkSmsPost.execute(context);
                break;
            case R.id.tv_uncode:
                new UnCodeLoginDialogFragment(this).show();
                break;
        }
    }

    /**
     * Both posts are instance fields created with the activity; their callbacks run when a
     * response arrives and read the bound views at that time.
     */
    private MemberGetCodePost memberGetCodePost=new MemberGetCodePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int what,Info info) throws Exception {
            ToastUtils.showShort(info.message);
            // The countdown starts only on code 0, so a rejected request leaves the get-code
            // button without a countdown.
            if (info.code == 0) {
                loginPhoneGetver.startCountDown();
            }
        }
    });
    private CheckSmsPost checkSmsPost=new CheckSmsPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int what,Info info) throws Exception {
            ToastUtils.showShort(info.message);
            // On code 0 the phone for the next screen is read from the field again, trimmed, when
            // this response arrives. ForgetPsw3Activity uses that extra for both its reset and its
            // login request.
            if(info.code == 0 ){
                //验证码验证成功
                startActivity(new Intent(context,ForgetPsw3Activity.class).putExtra("phone",mForgetpswEdPhone.getText().toString().trim()));
            }
        }
    });

}
