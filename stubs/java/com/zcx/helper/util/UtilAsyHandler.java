// Stands in for the zcx helper library's background task (com.zcx.helper.util.UtilAsyHandler).
package com.zcx.helper.util;

import android.os.Handler;
import android.os.Looper;

/** Created, it runs doHandler on a background thread and then doComplete with its result on the main thread. */
public abstract class UtilAsyHandler<T> {

    public UtilAsyHandler() {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                final T t = doHandler();
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        doComplete(t);
                    }
                });
            }
        }, "UtilAsyHandler").start();
    }

    protected abstract T doHandler();

    protected void doComplete(T t) {
    }
}
