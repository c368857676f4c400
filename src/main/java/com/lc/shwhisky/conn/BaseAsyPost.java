package com.lc.shwhisky.conn;

import com.lc.shwhisky.BaseApplication;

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
     * The saved login token; "" when none is saved yet.
     */
    static String storedToken() {
        return BaseApplication.BasePreferences.getToken();
    }
}
