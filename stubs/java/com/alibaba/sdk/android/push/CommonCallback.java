// Stands in for Aliyun push's result callback (com.alibaba.sdk.android.push.CommonCallback); the app only names it as a parameter type.
package com.alibaba.sdk.android.push;

public interface CommonCallback {
}
