/*
 * Extends JPush's PushService without overriding anything, so the SDK's service runs under an
 * app-owned class.
 */
package com.lc.shwhisky.push;

import cn.jpush.android.service.PushService;

public class JpushService extends PushService {
}
