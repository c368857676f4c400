/*
 * Carries three boolean flags plus a type flag; the one-argument constructor sets only type and
 * leaves all three params false, while the four-argument form sets every field.
 */
package com.lc.shwhisky.eventbus;

/**
 * 描述：商城首页运动
 */
public class NewShopHomeMove {

    public boolean param01 = false;
    public boolean param02 = false;
    public boolean param03 = false;
    public boolean type;

    public NewShopHomeMove(boolean type) {
        this.type = type;
    }

    public NewShopHomeMove(boolean param01, boolean param02, boolean param03, boolean type) {
        this.param01 = param01;
        this.param02 = param02;
        this.param03 = param03;
        this.type = type;
    }
}
