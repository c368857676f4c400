// Stands in for the zcx helper library's request callback (com.zcx.helper.http.AsyCallBack).
package com.zcx.helper.http;

/** Callbacks of one request, all run on the main thread: onStart, onSuccess or onFail, then onEnd. */
public class AsyCallBack<T> {

    public void onStart(int type) throws Exception {
    }

    public void onSuccess(String toast, int type, T t) throws Exception {
    }

    /** Receives the object given to execute; by default hands over to the three-argument onSuccess. */
    public void onSuccess(String toast, int type, Object object, T t) throws Exception {
        onSuccess(toast, type, t);
    }

    public void onFail(String toast, int type) throws Exception {
    }

    public void onEnd(String toast, int type) throws Exception {
    }
}
