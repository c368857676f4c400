package com.lc.shwhisky.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.AsyPost;

import java.util.Collections;
import java.util.Map;

import org.json.JSONObject;

/**
 * Base of the app's requests: a form post to Conn.SERVICE + the @HttpInlet path, sent with the
 * login token as the header "token".
 */
public abstract class BaseAsyPost<T> extends AsyPost<T> {

    private String token;

    public BaseAsyPost(AsyCallBack<T> callBack) {
        super(callBack);
    }

    /** Sends this token instead of the stored one. */
    public void refreshToken(String token) {
        this.token = token;
    }

    @Override
    protected T parser(JSONObject object) throws Exception {
        return null;
    }

    @Override
    protected String service() {
        return Conn.SERVICE;
    }

    @Override
    protected Map<String, String> headers() {
        return Collections.singletonMap("token", token != null ? token : storedToken());
    }

    /**
     * The saved login token, BaseApplication.BasePreferences.getToken(); looked up by name so that
     * the requests build apart from the application class. "" when none is saved yet.
     */
    static String storedToken() {
        try {
            Object preferences = Class.forName("com.lc.shwhisky.BaseApplication").getField("BasePreferences").get(null);
            Object token = preferences == null ? null : preferences.getClass().getMethod("getToken").invoke(preferences);
            return token == null ? "" : token.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
