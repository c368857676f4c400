/*
 * Camera screen that shows a QR scanner and animates a scan line over it. Callers open it through
 * StartActivity, which stores the result callback in the static qrCode field before launching.
 * onResume starts the scanner preview and requests camera permission. Only when permission is
 * granted does onCamera build and start the line animation. onPause cancels the animation and
 * closes the camera driver.
 */
package com.lc.shwhisky.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.TranslateAnimation;

import butterknife.BindView;

import com.lc.shwhisky.R;
import com.lc.shwhisky.utils.ChangeUtils;
import com.lc.shwhisky.view.AntiFakeScanQRCodeView;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

public class AntiFakeScanQRCodeActivity extends BaseActivity {
    @BindView(R.id.scan_qr_code_view)
    AntiFakeScanQRCodeView scanQRCodeView;
    @BindView(R.id.scan_qr_line)
    View line;
    private TranslateAnimation animation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_anti_fake_scan_qr_code);
        setTitleName("扫描二维码");
        ChangeUtils.setViewBackground(line);
    }

    @Override
    protected void onResume() {
        super.onResume();
        scanQRCodeView.onResume();
        scanQRCodeView.getCameraManager().startPreview();
        // Permission is requested on every resume, and PermissionGen calls the method annotated
        // for request code 100 once it is granted.
        PermissionGen.needPermission(this, 100, Manifest.permission.CAMERA);
    }

    @PermissionSuccess(requestCode = 100)
    public void onCamera() {
        // Moves the line vertically from scaled 282 to scaled 760 at a fixed scaled x of 90. Each
        // value is converted for the current screen by ScaleScreenHelperFactory.
        animation = new TranslateAnimation(
                ScaleScreenHelperFactory.getInstance().getWidthHeight(90),
                ScaleScreenHelperFactory.getInstance().getWidthHeight(90),
                ScaleScreenHelperFactory.getInstance().getWidthHeight(282),
                ScaleScreenHelperFactory.getInstance().getWidthHeight(760));
        animation.setDuration(2000);
        // Repeats without end until onPause cancels it.
        animation.setRepeatCount(TranslateAnimation.INFINITE);
        line.setVisibility(View.VISIBLE);
        line.startAnimation(animation);
        animation.start();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwards the result so PermissionGen can dispatch to onCamera.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // the animation only exists once the camera permission was granted
        if (animation != null) {
            animation.cancel();
        }
        // The camera driver is closed here and the preview is restarted in onResume, so the camera
        // is released while the screen is hidden.
        scanQRCodeView.onPause();
        scanQRCodeView.getCameraManager().closeDriver();
    }

    @Override
    protected void onDestroy() {
        // The scanner view is torn down before the superclass destroy runs.
        scanQRCodeView.onDestroy();
        super.onDestroy();
    }

    public static void StartActivity(Context context, QRCode qr) {
        // The callback is held statically, so a later StartActivity call replaces it for every
        // instance.
        qrCode = qr;
        context.startActivity(new Intent(context, AntiFakeScanQRCodeActivity.class));
    }

    public static QRCode qrCode;

    public interface QRCode {
        void onQr(String result);
    }
}
