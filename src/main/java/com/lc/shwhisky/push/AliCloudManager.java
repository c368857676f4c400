/*
 * Groups static entry points for cloud push registration and for binding and unbinding an account;
 * each method body is empty.
 */
package com.lc.shwhisky.push;

import android.content.Context;

import com.alibaba.sdk.android.push.CommonCallback;

/**
 * 阿里云推送管理类
 */

public class AliCloudManager {
    private static boolean hasInitial = false;

    /**
     * 推送消息注册
     */
    public static void initCloud(Context context) {
    }
    /**
     * 消息推送取消
     */
    public static void unbindAccount(CommonCallback callback) {
    }

    /**
     * 消息推送绑定
     */
    public static void bindAccount(final Context context, final String account) {
    }
}
