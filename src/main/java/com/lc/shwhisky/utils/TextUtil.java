package com.lc.shwhisky.utils;

/**
 * Text checks.
 */
public class TextUtil {

    /**
     * True for null, "", blank text and the literal "null" that some replies carry.
     */
    public static boolean isNull(String text) {
        return text == null || text.trim().length() == 0 || text.trim().equals("null");
    }
}
