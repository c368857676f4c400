/*
 * Carries a single boolean type set by its constructor.
 */
package com.lc.shwhisky.eventbus;

/**
 * 描述：新版首页跳转流转
 */
public class NewShopMove {
    public boolean type;

    public NewShopMove(boolean type) {
        this.type = type;
    }
}
