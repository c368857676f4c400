/*
 * Carries one nickname string, which the constructor stores without checking for null.
 */
package com.lc.shwhisky.eventbus;

/**
 * 描述：我的信息变化
 */
public class MyInfomationChange {
    public String nickname;

    public MyInfomationChange(String nickname) {
        this.nickname = nickname;
    }
}
