/*
 * Carries one int type; the only constructor requires it.
 */
package com.lc.shwhisky.eventbus;

public class CollactionItem {
    public int type;

    public CollactionItem(int type) {
        this.type = type;
    }
}
