package com.lc.shwhisky.entity;

/**
 * One line of a scrolling marquee.
 */
public class Marquee {

    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
