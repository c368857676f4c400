package com.lc.shwhisky.recycler.item;

import com.lc.shwhisky.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Share targets of the group-buy / bargain share dialog: a label and a mipmap each.
 */
public enum ShareItem {
    WXHY("微信好友", R.mipmap.share_wx_friend),
    WXPYQ("微信朋友圈", R.mipmap.share_wx_circle);

    public String name;
    public int imageId;

    ShareItem(String name, int imageId) {
        this.name = name;
        this.imageId = imageId;
    }

    /**
     * A new list of WeChat friend then WeChat moments; the dialog's click positions follow it.
     */
    public static List<ShareItem> GetList() {
        List<ShareItem> shareItems = new ArrayList<>();
        shareItems.add(WXHY);
        shareItems.add(WXPYQ);
        return shareItems;
    }
}
