/*
 * Holds four boolean params, a type flag and an int status; each constructor fills only its own
 * group, leaving skipped fields at false or 0.
 */
package com.lc.shwhisky.eventbus;

/**
 * 描述：商城首页运动2
 */
public class NewShopHomeMoveChild2 {

    public boolean param01 = false;
    public boolean param02 = false;
    public boolean param03 = false;
    public boolean param04 = false;
    public boolean type;
    public int status;

    public NewShopHomeMoveChild2(boolean type) {
        this.type = type;
    }

    public NewShopHomeMoveChild2(int status) {
        this.status = status;
    }

    public NewShopHomeMoveChild2(boolean param01, boolean param02, boolean param03, boolean param04) {
        this.param01 = param01;
        this.param02 = param02;
        this.param03 = param03;
        this.param04 = param04;
    }

    /**
     * Sets nothing: every flag stays false and status stays 0.
     */
    public NewShopHomeMoveChild2() {
    }
}
