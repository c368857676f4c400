/*
 * Adapter Item that carries a url string and a content string.
 */
package com.lc.shwhisky.entity;

import com.zcx.helper.adapter.Item;

public class WebItem extends Item {

    public String url;
    public String content;
}
