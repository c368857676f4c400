/*
 * Shows the state of the application to become a spokesperson, with the rule title and condition,
 * using the result of DistributionRulePost. audit_status 1 means passed, 2 means refused, and any
 * other value is shown as under review. The button's action follows the same value: 1 opens
 * EndorsementGoodActivity, 2 opens EndorsementActivity to apply again, anything else only closes.
 * Every tap closes this screen.
 */
package com.lc.shwhisky.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lc.shwhisky.R;
import com.lc.shwhisky.conn.DistributionRulePost;
import com.zcx.helper.http.AsyCallBack;

/**
 * The state of the application to become a spokesperson (代言): under review, passed or refused,
 * with the rule it was measured against. A refused one can be filled in again.
 */
public class ApplyEndorsementActivity extends BaseActivity {

    /**
     * -1 until the response arrives, so a tap before then only closes the screen.
     */
    private int auditStatus = -1;

    private DistributionRulePost distributionRulePost = new DistributionRulePost(new AsyCallBack<DistributionRulePost.Info>() {
        @Override
        public void onSuccess(String toast, int type, DistributionRulePost.Info info) throws Exception {
            auditStatus = info.audit_status;
            ((TextView) findViewById(R.id.apply_title)).setText(info.title);
            ((TextView) findViewById(R.id.apply_condition)).setText(info.condition);
            String state;
            String button;
            // Example: audit_status 2 shows "审核未通过" and a "重新申请" button, and a tap then opens
            // EndorsementActivity.
            switch (auditStatus) {
                case 1:
                    state = "审核通过";
                    button = "去代言商品";
                    break;
                case 2:
                    state = "审核未通过";
                    button = "重新申请";
                    break;
                default:
                    state = "审核中，请耐心等待";
                    button = "返回";
                    break;
            }
            ((TextView) findViewById(R.id.apply_state)).setText(state);
            ((Button) findViewById(R.id.apply_button)).setText(button);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_apply_endorsement_state);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName("申请代言");
        findViewById(R.id.apply_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (auditStatus == 1) {
                    startVerifyActivity(EndorsementGoodActivity.class);
                } else if (auditStatus == 2) {
                    startVerifyActivity(EndorsementActivity.class);
                }
                // Runs for every status, so this screen never stays under the page it opens.
                finish();
            }
        });
        // Started after the layout is inflated, because the callback looks up and fills the views.
        distributionRulePost.execute(context, true);
    }
}
