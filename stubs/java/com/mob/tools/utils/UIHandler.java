// Stands in for the Mob tools UI-thread helper (com.mob.tools.utils.UIHandler).
package com.mob.tools.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class UIHandler {
    /** Delivers the message to the callback on the main thread. */
    public static boolean sendMessage(Message message, Handler.Callback callback) {
        return new Handler(Looper.getMainLooper(), callback).sendMessage(message);
    }
}
