/*
 * Confirmation screen after an invoice request, with two exits: to the order list or to the main
 * screen.
 */
package com.lc.shwhisky.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lc.shwhisky.R;
import com.lc.shwhisky.eventbus.MainItem;

import org.greenrobot.eventbus.EventBus;

/**
 * Shown after an invoice was requested for a paid order; leads to the orders or back home.
 */
public class InvoiceSuccessActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_invoice_success_page);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName("提交成功");
        findViewById(R.id.success_order).setOnClickListener(this);
        findViewById(R.id.success_home).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Any click that is not the order button counts as the home button; this listener is set
        // only on those two views.
        if (v.getId() == R.id.success_order) {
            startActivity(new Intent(context, PrivateStoreOrderActivity.class));
        } else {
            startActivity(new Intent(context, MainActivity.class));
            // MainItem(0) is posted on the default EventBus for any subscriber to act on.
            EventBus.getDefault().post(new MainItem(0));
        }
        // Both paths close this screen, so going back does not return to it.
        finish();
    }
}
