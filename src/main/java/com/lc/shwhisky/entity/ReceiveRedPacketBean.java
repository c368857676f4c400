/*
 * Extends BaseModle with the received packet's price and status, both stored as strings.
 */
package com.lc.shwhisky.entity;

public class ReceiveRedPacketBean extends BaseModle {

    public String price;

    public String status;
}
