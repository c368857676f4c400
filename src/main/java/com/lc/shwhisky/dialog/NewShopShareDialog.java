package com.lc.shwhisky.dialog;

import android.content.Context;

/**
 * Share sheet of a shop link; the goods detail page only keeps a field of this type.
 */
public class NewShopShareDialog extends ShareDialog {

    public NewShopShareDialog(Context context, String url) {
        super(context, url);
    }
}
