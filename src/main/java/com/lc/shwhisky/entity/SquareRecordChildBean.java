/*
 * Record row with an id, a price and a time, all as strings.
 */
package com.lc.shwhisky.entity;

public class SquareRecordChildBean {

    public String id;
    public String price;
    public String time;
}
