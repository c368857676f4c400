/*
 * Holds the fields read from a scanned code; scene defaults to "1" and the other fields start
 * null.
 */
package com.lc.shwhisky.entity;

public class ScanQRCodeBean {

    public String scene = "1";
    public String type;
    public String id;
    public String from;
    public String goods_id;
}
