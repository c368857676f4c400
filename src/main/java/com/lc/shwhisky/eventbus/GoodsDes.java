/*
 * Holds a url string and an int type, null and 0 until assigned.
 */
package com.lc.shwhisky.eventbus;

public class GoodsDes {

    public String url;
    public int type;

}
