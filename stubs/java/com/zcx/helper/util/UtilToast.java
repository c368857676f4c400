// Stands in for the zcx helper library's toast helper (com.zcx.helper.util.UtilToast).
package com.zcx.helper.util;

import android.widget.Toast;

import com.zcx.helper.app.AppApplication;

public class UtilToast {

    /** Shows a short toast; an empty message shows nothing. */
    public static void show(String msg) {
        if (msg != null && !msg.isEmpty() && AppApplication.INSTANCE != null) {
            Toast.makeText(AppApplication.INSTANCE, msg, Toast.LENGTH_SHORT).show();
        }
    }
}
