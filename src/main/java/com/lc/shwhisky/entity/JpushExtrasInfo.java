package com.lc.shwhisky.entity;

/**
 * Extras of a push notification: type picks the screen to open, txt carries the target.
 */
public class JpushExtrasInfo {

    private String type;
    private String txt;

    public String getType() {
        return type;
    }

    public String getTxt() {
        return txt;
    }
}
