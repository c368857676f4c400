// Stands in for com.blankj.utilcode.util.Utils (AndroidUtilCode 1.x): keeps the application for the other utils.
package com.blankj.utilcode.util;

import android.app.Application;

public final class Utils {

    private static Application sApp;

    private Utils() {
    }

    public static void init(Application app) {
        sApp = app;
    }

    static Application getApp() {
        if (sApp == null) {
            throw new IllegalStateException("Utils.init(application) has not been called");
        }
        return sApp;
    }
}
