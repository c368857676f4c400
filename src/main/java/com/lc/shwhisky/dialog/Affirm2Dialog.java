package com.lc.shwhisky.dialog;

import android.content.Context;
import android.os.Bundle;

/**
 * Asks before leaving the cashier; the message says how long the payment page has been open,
 * counted from startTimeMills.
 */
public abstract class Affirm2Dialog extends AffirmDialog {

    private long startTimeMills;

    public Affirm2Dialog(Context context, long startTimeMills) {
        super(context, "确定要离开收银台吗？");
        this.startTimeMills = startTimeMills;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long minutes = Math.max(0, System.currentTimeMillis() - startTimeMills) / 60000;
        message.setText("订单尚未支付" + (minutes > 0 ? "（已等待" + minutes + "分钟）" : "") + "，确定要离开收银台吗？");
        left.setText("继续支付");
        right.setText("确认离开");
    }
}
