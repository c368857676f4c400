package com.lc.shwhisky.view;

import com.lc.shwhisky.recycler.item.ClassilyItem;

/**
 * Classification tabs. Only its item-click callback type is used, carried by ClassilyTabItem.
 */
public class ClassilyTabView {
    public interface OnItemClickCallBack {
        void onItemClick(ClassilyItem item, int position);
    }
}
