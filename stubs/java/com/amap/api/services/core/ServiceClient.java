// Stands in for the AMap web services that the search and location SDKs ask: the stand-in shop server's place routes (stubs/server PlaceApi).
package com.amap.api.services.core;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Asks http://restapi.amap.com/v3/... over HTTP, so the JVM proxy setting that points the app's own requests at the
 * stand-in server points these there too. Not part of AMap's API.
 */
public final class ServiceClient {

    /** The code a listener gets when no answer came (no server, or it refused the question). */
    public static final int CODE_NO_ANSWER = 1900;

    public interface Answer {
        /** On the main thread; null when no answer came. */
        void onAnswer(JSONObject answer);
    }

    private ServiceClient() {
    }

    /** Asks the path (below /v3/) with the parameters on a worker thread; the answer reaches back on the main thread. */
    public static void ask(final String path, final Map<String, String> params, final Answer answer) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                final JSONObject o = get(path, params);
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        answer.onAnswer(o);
                    }
                });
            }
        }, "amap-service").start();
    }

    private static JSONObject get(String path, Map<String, String> params) {
        try {
            StringBuilder query = new StringBuilder();
            for (Map.Entry<String, String> e : params.entrySet()) {
                query.append(query.length() == 0 ? "?" : "&").append(e.getKey()).append('=')
                        .append(URLEncoder.encode(e.getValue() == null ? "" : e.getValue(), "UTF-8"));
            }
            HttpURLConnection c = (HttpURLConnection) new URL("http://restapi.amap.com/v3/" + path + query).openConnection();
            c.setConnectTimeout(10000);
            c.setReadTimeout(10000);
            try (InputStream in = c.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                JSONObject o = new JSONObject(out.toString("UTF-8"));
                return "1".equals(o.optString("status")) ? o : null;
            }
        } catch (IOException | JSONException e) {
            return null;
        }
    }
}
