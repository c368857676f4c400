/*
 * Response with a code and message plus adapter Items in a list that starts empty.
 */
package com.lc.shwhisky.entity;

import com.zcx.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

public class ShopClassfyInfo {


    /**
     * code : 1
     * message : 成功
     */

    public int code;
    public String message;
    public List<Item> list = new ArrayList<>();
}
