// Stands in for the zcx helper library's request base (the unnamed parent of the app's BaseAsyPost).
package com.zcx.helper.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.zcx.helper.http.note.HttpInlet;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * One request: POSTs the public instance fields of the concrete class as form fields to the
 * service address + its {@link HttpInlet} path, parses the JSON reply with {@link #parser} off
 * the main thread and reports to the {@link AsyCallBack} on the main thread. A reply the parser
 * turns into null, a parser exception or a network error reaches onFail.
 */
public abstract class AsyPost<T> {

    private static final MediaType FILE = MediaType.parse("application/octet-stream");

    /** The message handed to the callbacks; set to the server's "message" before parser runs. */
    protected String TOAST = "";

    private final AsyCallBack<T> callBack;

    public AsyPost(AsyCallBack<T> callBack) {
        this.callBack = callBack;
    }

    protected abstract T parser(JSONObject object) throws Exception;

    /** The address that relative {@link HttpInlet} paths are appended to. */
    protected String service() {
        return "";
    }

    /** true sends a multipart form, with File fields as file parts. */
    protected boolean multipart() {
        return false;
    }

    /** Headers of the request, read when it is sent. */
    protected Map<String, String> headers() {
        return Collections.emptyMap();
    }

    public void execute() {
        execute(null, false, 0, null);
    }

    public void execute(boolean isShow) {
        execute(null, isShow, 0, null);
    }

    public void execute(int type) {
        execute(null, false, type, null);
    }

    public void execute(Object object) {
        execute(null, false, 0, object);
    }

    public void execute(boolean isShow, int type) {
        execute(null, isShow, type, null);
    }

    public void execute(boolean isShow, int type, Object object) {
        execute(null, isShow, type, object);
    }

    public void execute(Context context) {
        execute(context, true, 0, null);
    }

    public void execute(Context context, boolean isShow) {
        execute(context, isShow, 0, null);
    }

    public void execute(Context context, int type) {
        execute(context, true, type, null);
    }

    public void execute(Context context, Object object) {
        execute(context, true, 0, object);
    }

    public void execute(Context context, boolean isShow, int type) {
        execute(context, isShow, type, null);
    }

    public void execute(Context context, boolean isShow, Object object) {
        execute(context, isShow, 0, object);
    }

    public void execute(Context context, int type, Object object) {
        execute(context, true, type, object);
    }

    /**
     * Sends the request. isShow shows the loading dialog (on context, or on the foreground activity
     * when context is null) until the reply is handled; type and object come back in the callbacks.
     */
    public void execute(final Context context, final boolean isShow, final int type, final Object object) {
        final Handler main = new Handler(Looper.getMainLooper());
        Runnable start = new Runnable() {
            @Override
            public void run() {
                if (isShow) {
                    if (context == null) {
                        Http.getInstance().show();
                    } else {
                        Http.getInstance().show(context);
                    }
                }
                try {
                    callBack.onStart(type);
                } catch (Exception e) {
                    Log.e("AsyPost", "onStart", e);
                }
                Request request;
                try {
                    request = request();
                } catch (Exception e) {
                    Log.e("AsyPost", "request", e);
                    finish(main, isShow, type, object, null);
                    return;
                }
                Http.getInstance().client().newCall(request).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        Log.e("AsyPost", call.request().url().toString(), e);
                        finish(main, isShow, type, object, null);
                    }

                    @Override
                    public void onResponse(Call call, Response response) {
                        T t = null;
                        try {
                            String body = response.body().string();
                            JSONObject json = new JSONObject(body);
                            TOAST = json.optString("message");
                            t = parser(json);
                        } catch (Exception e) {
                            Log.e("AsyPost", call.request().url().toString(), e);
                        } finally {
                            response.close();
                        }
                        finish(main, isShow, type, object, t);
                    }
                });
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            start.run();
        } else {
            main.post(start);
        }
    }

    private void finish(Handler main, final boolean isShow, final int type, final Object object, final T t) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (isShow) {
                    Http.getInstance().dismiss();
                }
                try {
                    if (t != null) {
                        callBack.onSuccess(TOAST, type, object, t);
                    } else {
                        callBack.onFail(TOAST, type);
                    }
                } catch (Exception e) {
                    Log.e("AsyPost", "callback", e);
                }
                try {
                    callBack.onEnd(TOAST, type);
                } catch (Exception e) {
                    Log.e("AsyPost", "onEnd", e);
                }
            }
        });
    }

    private Request request() throws IllegalAccessException {
        HttpInlet inlet = getClass().getAnnotation(HttpInlet.class);
        String path = inlet == null ? "" : inlet.value();
        String url = path.startsWith("http://") || path.startsWith("https://") ? path : service() + path;
        RequestBody body;
        if (multipart()) {
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            int parts = 0;
            for (Field field : getClass().getFields()) {
                Object value = parameter(field);
                if (value instanceof Collection) {
                    value = ((Collection<?>) value).toArray();
                }
                if (value != null && value.getClass().isArray()) {
                    for (int i = 0; i < Array.getLength(value); i++) {
                        parts += addPart(builder, field.getName(), Array.get(value, i));
                    }
                } else {
                    parts += addPart(builder, field.getName(), value);
                }
            }
            body = parts == 0 ? new FormBody.Builder().build() : builder.build();
        } else {
            FormBody.Builder builder = new FormBody.Builder();
            for (Field field : getClass().getFields()) {
                Object value = parameter(field);
                if (value != null && !(value instanceof File)) {
                    builder.add(field.getName(), String.valueOf(value));
                }
            }
            body = builder.build();
        }
        Request.Builder builder = new Request.Builder().url(url).post(body);
        for (Map.Entry<String, String> header : headers().entrySet()) {
            if (header.getValue() != null) {
                builder.header(header.getKey(), header.getValue());
            }
        }
        return builder.build();
    }

    private Object parameter(Field field) throws IllegalAccessException {
        return Modifier.isStatic(field.getModifiers()) ? null : field.get(this);
    }

    private static int addPart(MultipartBody.Builder builder, String name, Object value) {
        if (value instanceof File) {
            File file = (File) value;
            builder.addFormDataPart(name, file.getName(), RequestBody.create(FILE, file));
        } else if (value != null) {
            builder.addFormDataPart(name, String.valueOf(value));
        } else {
            return 0;
        }
        return 1;
    }
}
