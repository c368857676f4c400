package com.lc.shwhisky.utils;

/**
 * Shows a short toast with the given text.
 */
public class ToastUtils {

    public static void show(String text) {
        com.blankj.utilcode.util.ToastUtils.showShort(text);
    }
}
