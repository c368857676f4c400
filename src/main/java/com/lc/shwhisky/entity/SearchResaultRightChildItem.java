/*
 * Selectable child entry in which isSelect is a String rather than a boolean, while id and type
 * are ints.
 */
package com.lc.shwhisky.entity;

public class SearchResaultRightChildItem  {

    public String title;
    public String tag;
    public String isSelect;
    public int id;
    public int type;
}
