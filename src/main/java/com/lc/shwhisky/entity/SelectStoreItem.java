/*
 * Store choice holding an id, a title and a logo, all as strings.
 */
package com.lc.shwhisky.entity;

public class SelectStoreItem {

    public String id;
    public String title;
    public String logo;
}
