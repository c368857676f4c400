package com.lc.shwhisky.utils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * Gson parsing for the response beans.
 */
public class JsonUtil {

    private static final Gson GSON = new Gson();

    /**
     * Returns null when the text is not JSON of the bean's shape; the parsers treat a null result
     * as a failed request.
     */
    public static <T> T parseJsonToBean(String json, Class<T> clazz) {
        try {
            return GSON.fromJson(json, clazz);
        } catch (JsonParseException e) {
            e.printStackTrace();
            return null;
        }
    }
}
