/*
 * Carries one int type passed to its only constructor.
 */
package com.lc.shwhisky.eventbus;

public class SHWNewShopHomeFragmentEvent {
    public int type;//消息框未读消息

    public SHWNewShopHomeFragmentEvent(int type) {
        this.type = type;
    }
}
