/*
 * Shows the merchant application state and whether a new application may be started. showState
 * maps a state code to a message and to the apply button's visibility. It runs first with values
 * from the intent extras, for an immediate display, and again when MyGetInStatePost returns, so
 * the server's value replaces the initial one.
 */
package com.lc.shwhisky.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lc.shwhisky.R;
import com.lc.shwhisky.conn.MyGetInStatePost;
import com.lc.shwhisky.entity.MyStateModel;
import com.zcx.helper.http.AsyCallBack;

/**
 * Merchant entry: explains the application and shows its state ("in_state": -1 or empty none yet,
 * 0 under review, 2 rejected, 1/3/4/5 approved); "立即入驻" opens CreateStoreActivity while no
 * application is pending or approved. CreateStoreActivity closes this screen after submitting.
 */
public class ShopAdmissionActivity extends BaseActivity {

    private TextView state;
    private TextView apply;

    /**
     * Only a reply with code 0 and non-null data changes the screen; any other reply leaves the
     * state taken from the extras.
     */
    private MyGetInStatePost myGetInStatePost = new MyGetInStatePost(new AsyCallBack<MyStateModel>() {
        @Override
        public void onSuccess(String toast, int type, MyStateModel model) throws Exception {
            if (model.getCode() == 0 && model.getData() != null) {
                showState(model.getData().getIn_state());
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_admission_page);
        setTitleName("商家入驻");
        state = (TextView) findViewById(R.id.shop_admission_state);
        apply = (TextView) findViewById(R.id.shop_admission_apply);
        String inState = getIntent().getStringExtra("in_state");
        // Prefers the "in_state" extra, then "info.in_state". If both are missing, null falls
        // through to the default branch.
        showState(inState != null ? inState : getIntent().getStringExtra("info.in_state"));
        apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, CreateStoreActivity.class));
            }
        });
        // Sent after the extras are shown, so a later reply overwrites that first display.
        myGetInStatePost.execute(false);
    }

    private void showState(String inState) {
        String text;
        boolean canApply;
        // Comparing from the literal side keeps a null state safe.
        if ("0".equals(inState)) {
            text = "平台正在审核您的入驻申请，请注意查收审核结果的通知短信";
            canApply = false;
        } else if ("1".equals(inState) || "3".equals(inState) || "4".equals(inState) || "5".equals(inState)) {
            text = "您的店铺申请已通过审核，可以登录商家后台管理您的店铺";
            canApply = false;
        } else if ("2".equals(inState)) {
            text = "很遗憾，您的店铺申请未通过审核，可重新提交";
            canApply = true;
        } else {
            // Any other value, including null, "-1" and "", shows no message and offers the apply
            // button.
            text = "";
            canApply = true;
        }
        state.setText(text);
        // An empty message hides the state text entirely rather than leaving a blank line.
        state.setVisibility(text.isEmpty() ? View.GONE : View.VISIBLE);
        apply.setVisibility(canApply ? View.VISIBLE : View.GONE);
    }
}
