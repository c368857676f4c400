/*
 * Screen for creating and submitting an order; its only code inflates
 * activity_new_single_order_comit on top of BaseActivity's creation steps.
 */
package com.lc.shwhisky.activity;

import android.os.Bundle;

import com.lc.shwhisky.R;

/**
 * 创建订单，提交
 */

public class NewSingleOrderComitActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_single_order_comit);
    }
}
