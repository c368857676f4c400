/*
 * Plain holder: tab_pos starts at 0 and type at null until assigned.
 */
package com.lc.shwhisky.eventbus;

/**
 * 描述：代收货款切换跳转
 */
public class CODOrderItem {
    public int tab_pos;
    public String type;
}
