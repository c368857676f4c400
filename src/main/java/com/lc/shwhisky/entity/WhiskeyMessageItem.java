/*
 * Message row in which logo is an int and id is a String, with msg_count as an int count.
 */
package com.lc.shwhisky.entity;

public class WhiskeyMessageItem{

    public int logo;
    public String title;
    public String id;
    public int msg_count;
}
