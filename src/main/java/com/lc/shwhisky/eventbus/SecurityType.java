package com.lc.shwhisky.eventbus;

public class SecurityType {

    /**
     * Held as a string; compare codes as text, not as numbers.
     */
    public String type; //1 支付密码 2 登录密码 3 密保 4 手机号码

}
