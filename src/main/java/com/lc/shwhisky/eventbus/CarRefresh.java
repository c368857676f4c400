/*
 * Carries a single int type given at construction; there is no no-argument constructor.
 */
package com.lc.shwhisky.eventbus;

/**
 * 描述：购物车刷新
 */
public class CarRefresh {
    public int type;

    public CarRefresh(int type) {
        this.type = type;
    }
}
