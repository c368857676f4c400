package com.lc.shwhisky.utils;

import com.lc.shwhisky.BaseApplication;

import java.util.HashMap;
import java.util.Map;

/**
 * Prepares the parameters of a Retrofit form call before TrustRetrofit.addFormsParms turns them
 * into parts.
 */
public class HttpHelper {

    /**
     * Copies the parameters into a new map and leaves out null values, so no part carries the
     * text "null". The caller's map is not changed. The saved login token goes along as the form
     * field "token" (also for a call without parameters, whose multipart form would else be empty).
     */
    public static HashMap<String, Object> map(Map<String, Object> params) {
        HashMap<String, Object> map = new HashMap<>();
        if (params != null) {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                if (entry.getValue() != null) {
                    map.put(entry.getKey(), entry.getValue());
                }
            }
        }
        if (!map.containsKey("token")) {
            map.put("token", BaseApplication.BasePreferences.getToken());
        }
        return map;
    }
}
