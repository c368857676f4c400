/*
 * Binds AntiFakeScanQRCodeActivity's scanner view and scan-line view from a root view, and nulls
 * both on unbind, which throws if called a second time.
 */
package com.lc.shwhisky.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;
import com.lc.shwhisky.view.AntiFakeScanQRCodeView;

public class AntiFakeScanQRCodeActivity_ViewBinding implements Unbinder {
    private AntiFakeScanQRCodeActivity target;

    @UiThread
    public AntiFakeScanQRCodeActivity_ViewBinding(AntiFakeScanQRCodeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AntiFakeScanQRCodeActivity_ViewBinding(AntiFakeScanQRCodeActivity target, View source) {
        this.target = target;

        target.scanQRCodeView = Utils.findRequiredViewAsType(source, R.id.scan_qr_code_view, "field 'scanQRCodeView'", AntiFakeScanQRCodeView.class);
        // Bound as a plain View because only its visibility, background and animation are used.
        target.line = Utils.findRequiredView(source, R.id.scan_qr_line, "field 'line'");
    }

    @Override
    @CallSuper
    public void unbind() {
        AntiFakeScanQRCodeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.scanQRCodeView = null;
        target.line = null;
    }
}
