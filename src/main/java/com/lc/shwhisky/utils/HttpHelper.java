package com.lc.shwhisky.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * Prepares the parameters of a Retrofit form call before TrustRetrofit.addFormsParms turns them
 * into parts.
 */
public class HttpHelper {

    /**
     * Copies the parameters into a new map and leaves out null values, so no part carries the
     * text "null". The caller's map is not changed.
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
        return map;
    }
}
