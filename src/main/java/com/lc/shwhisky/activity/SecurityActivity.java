/*
 * Shows the account security screen, with three rows whose icon and label reflect whether the
 * login password, bound phone and payment password are set. The status request first runs once the
 * async layout is ready. It runs again whenever a SecurityType event arrives on the main thread,
 * and its success callback rewrites each row's child views. Click handling reads the label back
 * from the same row to choose which screen to open, so the text the callback writes is also the
 * state the clicks depend on.
 */
package com.lc.shwhisky.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.shwhisky.R;
import com.lc.shwhisky.conn.SecurityPost;
import com.lc.shwhisky.eventbus.SecurityType;
import com.zcx.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SecurityActivity extends BaseActivity {
    @BindView(R.id.security_login_psw)
    RelativeLayout mSecurityLoginPsw;
    @BindView(R.id.security_cancellation)
    RelativeLayout mSecurityCancellation;
    @BindView(R.id.security_paypsw)
    RelativeLayout mSecurityPaypsw;
    @BindView(R.id.security_phone)
    RelativeLayout mSecurityPhone;

    /**
     * Re-queries the status when another screen posts a SecurityType event. It runs on the main
     * thread because the callback updates views, and it only fires between the register call in
     * onAsyLayoutInit and the unregister call in onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SecurityType type) {
        securityPost.execute(context, false);
    }

    /**
     * Serves both the first load and event refreshes. On code 0 each row's child 0 is cast to
     * ImageView and child 2 to TextView, so the row layouts must keep that child order. A state of
     * "1" picks the on icon and the change or bound label; any other string picks the off icon and
     * the set or unbound label.
     */
    private SecurityPost securityPost = new SecurityPost(new AsyCallBack<SecurityPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, SecurityPost.Info info) throws Exception {
            if (info.code == 0) {
                ((ImageView) mSecurityLoginPsw.getChildAt(0)).setImageResource(info.password_state.equals("1") ? R.mipmap.zhaq_on : R.mipmap.zhaq_off);
                ((TextView) mSecurityLoginPsw.getChildAt(2)).setText(info.password_state.equals("1") ? getResources().getString(R.string.change) : getResources().getString(R.string.set_psw));
                ((ImageView) mSecurityPhone.getChildAt(0)).setImageResource(info.phone_state.equals("1") ? R.mipmap.zhaq_on : R.mipmap.zhaq_off);
                ((TextView) mSecurityPhone.getChildAt(2)).setText(info.phone_state.equals("1") ? getResources().getString(R.string.isBind) : getResources().getString(R.string.nobind));
                ((ImageView) mSecurityPaypsw.getChildAt(0)).setImageResource(info.pay_state.equals("1") ? R.mipmap.zhaq_on : R.mipmap.zhaq_off);
                ((TextView) mSecurityPaypsw.getChildAt(2)).setText(info.pay_state.equals("1") ? getResources().getString(R.string.change) : getResources().getString(R.string.setting));
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated asynchronously, so binding, event registration and the first
        // request wait for onAsyLayoutInit.
        setContentViewAsy(R.layout.activity_security);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Binding must come before the request and the event registration, because the callback
        // writes through the bound rows.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        setTitleName(getResources().getString(R.string.security2));
        securityPost.execute(context, this);
    }

    /**
     * Routes each row by comparing its displayed label with a string resource, so before the first
     * status response the choice depends on the text the layout starts with.
     */
    @OnClick({R.id.security_login_psw, R.id.security_paypsw, R.id.security_phone, R.id.security_cancellation})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.security_login_psw:
                if (((TextView) mSecurityLoginPsw.getChildAt(2)).getText().toString().trim().equals(getResources().getString(R.string.change))) {
                    startActivity(new Intent(context, LoginPswActivity.class));
                } else {
                    startActivity(new Intent(context, SetLoginPswActivity.class));
                }
                break;
            // The payment password and phone rows open their screens through startVerifyActivity,
            // while the login password row starts its screens directly.
            case R.id.security_paypsw:
                if (((TextView) mSecurityPaypsw.getChildAt(2)).getText().toString().trim().equals(getResources().getString(R.string.change))) {
                    startVerifyActivity(PayPswActivity.class);
                } else {
                    startVerifyActivity(SetPayPswActivity.class);
                }

                break;
            case R.id.security_phone:
                if (((TextView) mSecurityPhone.getChildAt(2)).getText().toString().trim().equals(getResources().getString(R.string.isBind))) {
                    startVerifyActivity(ModifyBingPhoneActivity.class);
                } else {
                    startVerifyActivity(BingPhoneActivity.class);
                }

                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in onAsyLayoutInit so the bus stops delivering events to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
