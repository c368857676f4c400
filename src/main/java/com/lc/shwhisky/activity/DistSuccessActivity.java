/*
 * A confirmation screen with two buttons. Both close it, and the goods button first opens
 * EndorsementGoodActivity through startVerifyActivity.
 */
package com.lc.shwhisky.activity;

import android.os.Bundle;
import android.view.View;

import com.lc.shwhisky.R;

/**
 * Shown after the application to become a distributor was sent; leads to the goods to promote.
 */
public class DistSuccessActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_dist_success_page);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName("提交成功");
        findViewById(R.id.success_good).setOnClickListener(this);
        findViewById(R.id.success_back).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the goods button navigates; any click reaching here then calls finish.
        if (v.getId() == R.id.success_good) {
            startVerifyActivity(EndorsementGoodActivity.class);
        }
        finish();
    }
}
