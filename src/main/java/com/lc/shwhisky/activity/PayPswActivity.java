/*
 * Screen with two rows for the payment password: one opens the change-password flow and the other
 * the forgot-password flow, both through startVerifyActivity.
 */
package com.lc.shwhisky.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.shwhisky.R;

public class PayPswActivity extends BaseActivity {

    @BindView(R.id.change_psw)
    RelativeLayout mChangePsw;
    @BindView(R.id.forget_psw)
    RelativeLayout mForgetPsw;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_paypsw);

    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Binding happens here, once the layout set through setContentViewAsy is ready, and not in
        // onCreate.
        ButterKnife.bind( this );
        setTitleName(getResources().getString(R.string.paypsw));
    }

    @OnClick({R.id.change_psw, R.id.forget_psw})
    public void onClick(View view) {
        // Rows are told apart by view id; any other id matches no case and does nothing.
        switch (view.getId()) {
            case R.id.change_psw:
                startVerifyActivity(ChangePayPswActivity.class);
                break;
            case R.id.forget_psw:
                startVerifyActivity(ForgetPayPswActivity.class);
                break;
        }
    }
}
