/*
 * Lists shop categories and keeps exactly one selected. selectItem clears every item's isSelect
 * flag and sets it on the chosen one. It then refreshes the list and reports the choice, with its
 * isShow flag, to the callback given at construction.
 */
package com.lc.shwhisky.adapter;

import android.content.Context;

import com.lc.shwhisky.entity.MultipleShopView;
import com.lc.shwhisky.recycler.view.MultipleShopViewHolder;
import com.zcx.helper.adapter.AppHolderAdapter;
import com.zcx.helper.util.UtilAsyHandler;

/**
 * 多个商店的类目列表
 */
public class MultipleShopAdapter extends AppHolderAdapter<MultipleShopView, MultipleShopViewHolder> {

    /**
     * Called once per selectItem, after the flags are updated and the list is refreshed; it must
     * be non-null.
     */
    private OnItemSeletcCallBack onItemSeletcCallBack;

    public MultipleShopAdapter(Context context, OnItemSeletcCallBack onItemSeletcCallBack) {
        super(context);
        this.onItemSeletcCallBack = onItemSeletcCallBack;
    }

    /**
     * Flag changes run in doHandler, and the refresh and callback run in doComplete. The callback
     * therefore fires only after all flags are reset and the chosen item is marked. If the chosen
     * item is not in list, every listed item ends up unselected.
     */
    public void selectItem(final MultipleShopView multipleView,final boolean isShow) {
        new UtilAsyHandler() {

            @Override
            protected Object doHandler() {
                // A failure on one element is caught inside the loop, so clearing continues with
                // the remaining elements.
                for (int i = 0; i < list.size(); i++) {
                    try {
                        list.get(i).isSelect = false;
                    } catch (Exception e) {

                    }
                }
                multipleView.isSelect = true;
                return null;
            }

            @Override
            protected void doComplete(Object result) {
                // The full refresh redraws every row so the old selection loses its mark.
                notifyDataSetChanged();
                onItemSeletcCallBack.onItemClick(multipleView,isShow);
            }
        };
    }

    public interface OnItemSeletcCallBack{
        void onItemClick(MultipleShopView multipleView,boolean isShow);
    }
}
