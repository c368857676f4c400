/*
 * Lists the caller's MultipleView entries as text rows in a focusable white popup, with selected
 * entries in the main color. A tap rewrites isSelect on the caller's own list so only the tapped
 * entry stays selected, closes the popup and then calls back. The next load of that list therefore
 * highlights the new choice.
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
 * Sort options under a tab ("综合排序", "新品优先", ...): the selected one is highlighted; a pick
 * selects it, closes the popup and reports it.
 */
public class ClassilyTabPopup extends BasePopup {

    private final Context context;
    private final OnItemClickCallBack callBack;
    private final LinearLayout list;

    public ClassilyTabPopup(Context context, OnItemClickCallBack callBack) {
        super(context, R.layout.popup_classily_tab);
        this.context = context;
        this.callBack = callBack;
        list = (LinearLayout) getContentView().findViewById(R.id.classily_tab_list);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    }

    public void load(final List<MultipleView> views) {
        // Clears old rows so loading again replaces the list.
        list.removeAllViews();
        for (final MultipleView view : views) {
            TextView row = new TextView(context);
            row.setPadding(36, 28, 36, 28);
            row.setText(view.name);
            row.setTextColor(view.isSelect ? context.getResources().getColor(R.color.main_color) : Color.parseColor("#333333"));
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (MultipleView other : views) {
                        // Entries are compared by identity, so an equal but distinct entry is
                        // still unselected.
                        other.isSelect = other == view;
                    }
                    // Dismissed before the callback, which then runs with the popup closed.
                    dismiss();
                    callBack.onItemClick(view);
                }
            });
            list.addView(row);
        }
    }

    public interface OnItemClickCallBack {
        void onItemClick(MultipleView classilyItem);
    }
}
