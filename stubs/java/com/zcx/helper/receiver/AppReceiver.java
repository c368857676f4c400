// Stands in for the zcx helper library's broadcast receiver base (com.zcx.helper.receiver.AppReceiver).
package com.zcx.helper.receiver;

import android.content.BroadcastReceiver;

/** A receiver whose action is its own class string. */
public abstract class AppReceiver extends BroadcastReceiver {

    public String createAction() {
        return getClass().toString();
    }
}
