/*
 * Serializable media entry, not an adapter Item, holding a type code, path and urr strings and a
 * thumbnail Bitmap.
 */
package com.lc.shwhisky.recycler.item;

import android.graphics.Bitmap;

import java.io.Serializable;

public class ButtonVideoItem implements Serializable {
    public int type; // 0 图片 1 视频
    public String path;
    public String urr;
    /**
     * Marked transient, so the Bitmap is skipped on serialization and reads back as null.
     */
    public transient Bitmap thumb;
}
