package com.lc.shwhisky.utils;

import android.app.Activity;

import com.lc.shwhisky.activity.GoodDeatilsActivity;

/**
 * Opens the page a copied link points to when the app's window gets focus (the clipboard can
 * only be read by the focused app). A goods link of the form the scanner accepts,
 * "...GoodDetail?goods_id=ID", opens that goods; the clipboard is then emptied so the link is
 * handled once. "iShop:" codes are left to BaseApplication's resume handling.
 */
public class ClipBoardIntentUtil {

    static final String GOODS_LINK = "GoodDetail?goods_id=";

    public static void ClipBoardIntent(boolean hasFocus, Activity activity) {
        if (!hasFocus || activity == null) {
            return;
        }
        String goodsId = goodsId(ClipBoardUtil.paste(activity));
        if (goodsId != null) {
            ClipBoardUtil.clear(activity);
            GoodDeatilsActivity.StartActivity(activity, goodsId);
        }
    }

    /**
     * The goods id of a goods link (up to the next '&'), or null when the text holds none.
     */
    static String goodsId(String text) {
        int start = text == null ? -1 : text.indexOf(GOODS_LINK);
        if (start < 0) {
            return null;
        }
        String id = text.substring(start + GOODS_LINK.length()).trim();
        int end = id.indexOf('&');
        if (end >= 0) {
            id = id.substring(0, end);
        }
        return id.isEmpty() ? null : id;
    }
}
