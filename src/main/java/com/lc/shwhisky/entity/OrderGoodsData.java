/*
 * Minimal holder for a single title string.
 */
package com.lc.shwhisky.entity;

public class OrderGoodsData {

    public String title;

}
