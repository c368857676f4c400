/*
 * Shows a four-column grid of ClassilyItem entries in a popup. Tapping an entry makes it the only
 * selected item, passes it to the caller's callback and closes the popup. Any touch on the
 * surrounding scroll view also closes it. The list comes from load, and click positions index the
 * adapter's wntjItem list, so load must run before taps can reach the callback.
 */
package com.lc.shwhisky.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

import com.lc.shwhisky.R;
import com.lc.shwhisky.recycler.item.ClassilyItem;
import com.lc.shwhisky.recycler.view.ClassilyTabPopupViewHolder;
import com.lc.shwhisky.view.MyRecyclerview;

import java.util.List;

/**
 * 优惠券分类
 */
public class GetCouponPopup extends BasePopup {
    MyRecyclerview adaptGrid;
    ScrollView sc;
    private ClassilyTabPopupViewHolder adapter;

    public GetCouponPopup(Context context, OnItemClickCallBack onItemClickCallBack) {
        super(context, R.layout.popup_get_coupon_tab);
        setFocusable(true);
        setOutsideTouchable(true);
        setTouchable(true);
        this.adaptGrid =  (MyRecyclerview) getContentView().findViewById(R.id.classily_tab_grid);
        this.sc = (ScrollView)getContentView().findViewById(R.id.classily_tab_sc);

        // A ColorDrawable of 0 has alpha 0, so the window background is fully transparent while
        // still giving the popup a background drawable.
        setBackgroundDrawable(new ColorDrawable(0));


        adaptGrid.setLayoutManager(new GridLayoutManager(context, 4));
        adaptGrid.setAdapter(adapter = new ClassilyTabPopupViewHolder(context, new ClassilyTabPopupViewHolder.OnItemClick() {
            @Override
            public void onItemLClick(int position) {
                // Clears every selection first so only the tapped entry stays selected. An
                // exception for an index that wntjItem lacks is swallowed, and the loop moves on.
                for (int i = 0; i < adapter.getItemCount(); i++) {
                    try {
                        adapter.wntjItem.get(i).isSelect = false;
                    } catch (Exception e) {
                    }
                }
                // Stays null if position is outside wntjItem. The callback is then skipped, but
                // the popup still dismisses.
                ClassilyItem wntjItem = null;
                try {
                    wntjItem = adapter.wntjItem.get(position);
                    wntjItem.isSelect = true;
                } catch (Exception e) {
                }
                if (wntjItem != null) {
                    onItemClickCallBack.onItemClick(wntjItem, position);
                }
                dismiss();
            }
        }));

        // Any touch on the scroll view, including one on the grid inside it, closes the popup.
        // Returning false leaves the event unconsumed, so it is still handled normally.
        sc.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                return false;
            }
        });

    }

    public void load(List<ClassilyItem> wntjItem) {
        adapter.setList(wntjItem);
    }

    public interface OnItemClickCallBack {
        void onItemClick(ClassilyItem classilyItem, int position);
    }
}
