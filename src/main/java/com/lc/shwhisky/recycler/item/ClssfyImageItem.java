/*
 * Adapter Item of three strings: file, content and a type code. All start null.
 */
package com.lc.shwhisky.recycler.item;

import com.zcx.helper.adapter.Item;

public class ClssfyImageItem extends Item {
    public String file;
    public String content;
    public String type;//type 1 大标题 其他小标题
}
