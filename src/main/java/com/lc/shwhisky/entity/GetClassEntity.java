/*
 * An id and title pair, both defaulting to empty strings.
 */
package com.lc.shwhisky.entity;

public class GetClassEntity {
    public String id = "";
    public String title = "";
}
