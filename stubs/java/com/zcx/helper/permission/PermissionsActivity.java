// Stands in for the zcx helper library's runtime permission screen (com.zcx.helper.permission.PermissionsActivity).
package com.zcx.helper.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.zcx.helper.activity.ActivityStack;
import com.zcx.helper.app.AppApplication;

/**
 * Asks for runtime permissions: calls back at once when all are granted, otherwise opens itself,
 * requests them, and calls back only if the user grants all of them.
 */
public class PermissionsActivity extends Activity {

    private static final String PERMISSIONS = "permissions";
    private static PermissionsCallBack pending;

    public static void StartActivity(String[] permissions, PermissionsCallBack callBack) {
        Context context = ActivityStack.getTopActivity();
        if (context == null) {
            context = AppApplication.INSTANCE;
        }
        boolean granted = true;
        for (String permission : permissions) {
            granted &= ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            callBack.onSuccess();
            return;
        }
        pending = callBack;
        Intent intent = new Intent(context, PermissionsActivity.class).putExtra(PERMISSIONS, permissions);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            ActivityCompat.requestPermissions(this, getIntent().getStringArrayExtra(PERMISSIONS), 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        PermissionsCallBack callBack = pending;
        pending = null;
        finish();
        if (granted && callBack != null) {
            callBack.onSuccess();
        }
    }

    public interface PermissionsCallBack {
        void onSuccess();
    }
}
