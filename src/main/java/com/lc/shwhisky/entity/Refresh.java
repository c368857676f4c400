/*
 * Carries a single int type, set by the only constructor and still publicly writable afterwards.
 */
package com.lc.shwhisky.entity;

public class Refresh {

    public int type;

    public Refresh(int type) {
        this.type = type;
    }
}
