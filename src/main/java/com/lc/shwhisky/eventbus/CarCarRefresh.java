/*
 * Wraps one int type, fixed by the only constructor but publicly writable.
 */
package com.lc.shwhisky.eventbus;

public class CarCarRefresh {
    public int type;

    public CarCarRefresh(int type) {
        this.type = type;
    }
}
