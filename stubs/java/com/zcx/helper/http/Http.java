// Stands in for the zcx helper library's HTTP client holder and loading dialog (com.zcx.helper.http.Http).
package com.zcx.helper.http;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

import com.zcx.helper.activity.ActivityStack;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/** The shared OkHttp client of the requests and the one loading dialog they show. */
public class Http {

    private static final Http INSTANCE = new Http();

    private OkHttpClient client = new OkHttpClient();
    private Dialog dialog;

    public static Http getInstance() {
        return INSTANCE;
    }

    public OkHttpClient client() {
        return client;
    }

    /** Sets the connect, read and write timeouts of later requests. */
    public void allTimeout(int seconds) {
        client = client.newBuilder().connectTimeout(seconds, TimeUnit.SECONDS)
                .readTimeout(seconds, TimeUnit.SECONDS).writeTimeout(seconds, TimeUnit.SECONDS).build();
    }

    /** Shows the loading dialog on the foreground activity. */
    public void show() {
        show(ActivityStack.getTopActivity());
    }

    public void show(Context context) {
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return;
        }
        if (dialog != null && dialog.isShowing()) {
            if (dialog.getOwnerActivity() == context) {
                return;
            }
            dismiss();
        }
        dialog = new Dialog(context);
        dialog.setOwnerActivity((Activity) context);
        dialog.setCancelable(false);
        dialog.setContentView(new ProgressBar(context));
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            try {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            } catch (RuntimeException ignored) {
                // the activity was already gone
            }
            dialog = null;
        }
    }
}
