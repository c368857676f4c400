/*
 * Enum of share targets, each given a display name and an image resource id by the enum's
 * implicitly private constructor; GetList returns a fixed subset of them.
 */
package com.lc.shwhisky.entity;

import com.lc.shwhisky.R;

import java.util.ArrayList;
import java.util.List;

public enum ShareItem {

    WXHY("微信好友",R.mipmap.share_wx_friend),
    WXPYQ("微信朋友圈",R.mipmap.share_wx_circle),
    QQHY("QQ好友",R.mipmap.share_qq_friend),
    QQKJ("QQ空间",R.mipmap.share_qq_zone),
    QRCODE("海报",R.mipmap.share_qrcode),
    HZLJ("复制链接",R.mipmap.share_copy_connect)
    ;

    public String name;
    public int imageId;

    ShareItem(String name, int imageId) {
        this.name = name;
        this.imageId = imageId;
    }



    /**
     * Returns a new list that holds WXHY followed by WXPYQ, in declaration order; every call
     * builds its own ArrayList, so the caller may change it.
     */
    public static List<ShareItem> GetList(boolean isCollect){
        List<ShareItem> shareItems = new ArrayList<>();
        shareItems.add(WXHY);
        shareItems.add(WXPYQ);
        return shareItems;
    }
}
