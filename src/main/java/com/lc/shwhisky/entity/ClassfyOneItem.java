/*
 * The constructor sets name and pic only, so id stays null until assigned.
 */
package com.lc.shwhisky.entity;

public class ClassfyOneItem {

    public ClassfyOneItem(String name, String pic) {
        this.name = name;
        this.pic = pic;
    }

    public String name;
    public String pic;
    public String id;
}
