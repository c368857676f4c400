/*
 * Keeps at most one item of the inherited list selected. selectItem rewrites every item's
 * isSelect, redraws the list, then reports the item to the callback given at construction.
 */
package com.lc.shwhisky.deleadapter;

import android.content.Context;

import com.lc.shwhisky.entity.MultipleView;
import com.lc.shwhisky.recycler.view.ShopHomeClassfyViewHolder;
import com.zcx.helper.adapter.AppHolderAdapter;

/**
 * Categories of the shop category popup. Selecting one marks it alone as selected and reports it.
 */
public class ShopHomeClassfyAdapter extends AppHolderAdapter<MultipleView, ShopHomeClassfyViewHolder> {
    private OnItemSeletcCallBack onItemSeletcCallBack;

    public interface OnItemSeletcCallBack {
        void onItemClick(MultipleView classilyItem, boolean isSelect);
    }

    public ShopHomeClassfyAdapter(Context context, OnItemSeletcCallBack onItemSeletcCallBack) {
        super(context);
        this.onItemSeletcCallBack = onItemSeletcCallBack;
    }

    public void selectItem(MultipleView item, boolean isSelect) {
        for (MultipleView one : list) {
            // Items are compared by reference. On [A, B, C], selectItem(B, true) leaves only B
            // selected, while selectItem(B, false) clears all three.
            one.isSelect = one == item && isSelect;
        }
        notifyDataSetChanged();
        // The callback may be null; in that case only the selection changes.
        if (onItemSeletcCallBack != null) {
            onItemSeletcCallBack.onItemClick(item, isSelect);
        }
    }
}
