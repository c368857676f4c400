/*
 * Holder-based share list whose items are filled once, in the constructor, from
 * ShareItem.GetList() and drawn by Hodler.
 */
package com.lc.shwhisky.adapter;

import android.content.Context;

import com.lc.shwhisky.recycler.item.ShareItem;
import com.lc.shwhisky.recycler.view.Hodler;
import com.zcx.helper.adapter.AppHolderAdapter;

public class CollageSuccessShareAdapter extends AppHolderAdapter<ShareItem, Hodler> {

    public CollageSuccessShareAdapter(Context context) {
        super(context);
        setList(ShareItem.GetList());
    }
}
