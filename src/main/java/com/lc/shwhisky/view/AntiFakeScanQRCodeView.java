/*
 * Configures the QRCodeView scanner with a square window and a dark surround, all sized through
 * ScaleScreenHelperFactory. On a decode it vibrates, passes the text to the static qrCode handler
 * of AntiFakeScanQRCodeActivity, and finishes that activity.
 */
package com.lc.shwhisky.view;

import android.content.Context;
import android.os.Vibrator;
import android.util.AttributeSet;

import com.lc.shwhisky.R;
import com.lc.shwhisky.activity.AntiFakeScanQRCodeActivity;
import com.module.zxing.widget.QRCodeView;
import com.zcx.helper.activity.ActivityStack;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

/**
 * Camera scanner of the anti-fake check. The scan window matches the sweeping line of
 * AntiFakeScanQRCodeActivity; a decoded code goes to that activity's handler, then the scanner
 * closes.
 */
public class AntiFakeScanQRCodeView extends QRCodeView {

    public AntiFakeScanQRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int marginTop() {
        // The design value 280 goes through getWidthHeight, so the window offset follows the same
        // scaling as the sweeping line.
        return ScaleScreenHelperFactory.getInstance().getWidthHeight(280);
    }

    @Override
    protected int scanWidth() {
        return ScaleScreenHelperFactory.getInstance().getWidthHeight(542);
    }

    @Override
    protected int scanHeight() {
        // Height equals scanWidth, which keeps the window square at 542 design units.
        return ScaleScreenHelperFactory.getInstance().getWidthHeight(542);
    }

    @Override
    protected int marginColor() {
        return getResources().getColor(R.color.dark700);
    }

    @Override
    protected void onResult(String result) {
        // getSystemService can return null, so the vibration is skipped rather than crashing.
        Vibrator vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            vibrator.vibrate(200);
        }
        // With no handler registered the result is dropped, but the activity still closes.
        if (AntiFakeScanQRCodeActivity.qrCode != null) {
            AntiFakeScanQRCodeActivity.qrCode.onQr(result);
        }
        // Finishing comes after the handler call, so the handler sees the result before the
        // activity goes away.
        ActivityStack.finishActivity(AntiFakeScanQRCodeActivity.class);
    }
}
