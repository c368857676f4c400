/*
 * Serializable binding of a tag to a goods item, together with the tag's content and name, all
 * stored as strings.
 */
package com.lc.shwhisky.entity;

import java.io.Serializable;

public class TagEntity implements Serializable {
    public String tag_bind_goods_id;
    public String goods_id;
    public String tag_id;
    public String content;
    public String name;


}
