/*
 * Runs a camera QR scanning screen. onResume restarts the ScanQRCodeView and its preview and asks
 * for the CAMERA permission with request code 100. Once the permission is granted, PermissionGen
 * calls onCamera, which shows the scan line and animates it downward over and over. onPause
 * cancels that animation and closes the camera driver. Callers open the screen through
 * StartActivity, which keeps their QRCode callback in a static field.
 */
package com.lc.shwhisky.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.lc.shwhisky.R;
import com.lc.shwhisky.view.ScanQRCodeView;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

public class ScanQRCodeActivity extends BaseActivity {

    @BindView(R.id.scan_qr_code_view)
    ScanQRCodeView scanQRCodeView;
    @BindView(R.id.title_parent)
    RelativeLayout title_parent;
    @BindView(R.id.scan_qr_line)
    View line;

    private TranslateAnimation animation;

    /**
     * Static, so the callback outlives any activity instance and stays until the next
     * StartActivity call replaces it.
     */
    public static QRCode qrCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_qr_code);
        setTitleName("扫描二维码");
    }

    @Override
    protected void onResume() {
        super.onResume();
        scanQRCodeView.onResume();
        scanQRCodeView.getCameraManager().startPreview();
        // The permission is asked for on every resume; the reply comes back through
        // onRequestPermissionsResult.
        PermissionGen.needPermission(this, 100, Manifest.permission.CAMERA);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // 未获得相机权限时动画尚未创建
        if (animation != null) {
            animation.cancel();
        }
        scanQRCodeView.onPause();
        scanQRCodeView.getCameraManager().closeDriver();
    }

    @Override
    protected void onDestroy() {
        // The scanning view is released before super.onDestroy runs.
        scanQRCodeView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // PermissionGen needs this forwarding to call the @PermissionSuccess method whose request
        // code matches, here 100.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @PermissionSuccess(requestCode = 100)
    public void onCamera() {

        // X stays at getWidthHeight(90), while Y runs from getWidthHeight(282) to
        // getWidthHeight(760), since 90+192=282 and 90+192+385+93=760.
        animation = new TranslateAnimation
                (ScaleScreenHelperFactory.getInstance().getWidthHeight(90),
                        ScaleScreenHelperFactory.getInstance().getWidthHeight(90),
                        ScaleScreenHelperFactory.getInstance().getWidthHeight(90 + 192),
                        ScaleScreenHelperFactory.getInstance().getWidthHeight(90 + 192 + 385 + 93));

        animation.setDuration(2000);
        // With the default restart mode, each 2000 ms pass jumps back to the start position.
        animation.setRepeatCount(Animation.INFINITE);

        line.setVisibility(View.VISIBLE);

        line.startAnimation(animation);

        animation.start();
    }

    public static void StartActivity(Context context, QRCode qrCode) {
        ScanQRCodeActivity.qrCode = qrCode;
        context.startActivity(new Intent(context, ScanQRCodeActivity.class));
    }

    public interface QRCode {
        void onQr(String qr);
    }
}
