/*
 * Title row whose only constructor sets title, which leaves id null until it is assigned.
 */
package com.lc.shwhisky.entity;

public class ScreenTitleItem {

    public String id;
    public String title;


    public ScreenTitleItem(String title) {
        this.title = title;
    }
}
