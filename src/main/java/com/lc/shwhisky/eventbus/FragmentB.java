/*
 * Wraps one boolean flag set by its single constructor.
 */
package com.lc.shwhisky.eventbus;

public class FragmentB {

    public boolean isShow;

    public FragmentB(boolean isShow) {
        this.isShow = isShow;
    }
}
