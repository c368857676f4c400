package com.lc.shwhisky.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.AsyPost;

import java.util.Collections;
import java.util.Map;

import org.json.JSONObject;

/**
 * Base of the app's multipart requests: File fields go as file parts; otherwise as BaseAsyPost.
 */
public abstract class BaseAsyPostForm<T> extends AsyPost<T> {

    private String token;

    public BaseAsyPostForm(AsyCallBack<T> callBack) {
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
    protected boolean multipart() {
        return true;
    }

    @Override
    protected Map<String, String> headers() {
        return Collections.singletonMap("token", token != null ? token : BaseAsyPost.storedToken());
    }
}
