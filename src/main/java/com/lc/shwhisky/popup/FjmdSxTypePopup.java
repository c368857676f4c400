/*
 * Lists the caller's MultipleView categories as text rows in a focusable white popup, with
 * selected entries in the main color. A tap keeps only the tapped entry selected, writes that
 * entry's list index into its position field and calls back without closing the popup.
 */
package com.lc.shwhisky.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.shwhisky.R;
import com.lc.shwhisky.entity.MultipleView;

import java.util.List;

/**
 * Store categories of the nearby-stores tab: a pick selects the category, stamps its list index
 * into position and reports it; the caller closes the popup.
 */
public class FjmdSxTypePopup extends BasePopup {

    private final Context context;
    private final OnItemClickCallBack callBack;
    private final LinearLayout list;

    public FjmdSxTypePopup(Context context, OnItemClickCallBack callBack) {
        super(context, R.layout.popup_fjmd_sx_type);
        this.context = context;
        this.callBack = callBack;
        list = (LinearLayout) getContentView().findViewById(R.id.fjmd_sx_type_list);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    }

    public void load(final List<MultipleView> views) {
        list.removeAllViews();
        for (int i = 0; i < views.size(); i++) {
            final MultipleView view = views.get(i);
            // Captured per row, so the third row reports position 2.
            final int position = i;
            TextView row = new TextView(context);
            row.setPadding(36, 28, 36, 28);
            row.setText(view.name);
            row.setTextColor(view.isSelect ? context.getResources().getColor(R.color.main_color) : Color.parseColor("#333333"));
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Row colors are set only in load, so a tap changes the flags but not the
                    // colors on screen until load runs again.
                    for (MultipleView other : views) {
                        other.isSelect = other == view;
                    }
                    // Only the tapped entry's position is written; other entries keep whatever
                    // position they had.
                    view.position = position;
                    callBack.onItemClick(view);
                }
            });
            list.addView(row);
        }
    }

    public interface OnItemClickCallBack {
        void onItemClick(MultipleView view);
    }
}
