/*
 * Plain row for a wallet entry, holding a display name, its number text and an image resource id.
 */
package com.lc.shwhisky.entity;

public class MyWalletModle {

    public String name;
    public String num;
    public int  imgres;
}
