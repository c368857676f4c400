/*
 * Both buttons close this screen; the record button first opens CashRecordActivity with the
 * distribution id stored in preferences, so going back from the records skips this page.
 */
package com.lc.shwhisky.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lc.shwhisky.BaseApplication;
import com.lc.shwhisky.R;

/**
 * Shown after a withdrawal request went through; leads to the withdrawal records.
 */
public class CashSuccessActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_cash_success_page);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName("提现成功");
        findViewById(R.id.success_record).setOnClickListener(this);
        findViewById(R.id.success_back).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.success_record) {
            startActivity(new Intent(context, CashRecordActivity.class).putExtra("id", BaseApplication.BasePreferences.getDistributionId()));
        }
        // Runs for either button, after the records screen has been started.
        finish();
    }
}
