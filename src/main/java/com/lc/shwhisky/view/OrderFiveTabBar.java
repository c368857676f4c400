/*
 * initTab rebuilds every child from a label list, each tab being a vertical layout of a title and
 * an underline with equal width. select recolours all tabs and dispatches to the callback by
 * index. selected holds the chosen index, so a tap on the tab already chosen does nothing. select
 * finds the title and line by child position, so it depends on the structure that initTab builds.
 */
package com.lc.shwhisky.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.shwhisky.R;
import com.lc.shwhisky.utils.ChangeUtils;

import java.util.List;

/**
 * Row of up to six equal tabs with an underline under the chosen one. Choosing tab n (from 1)
 * calls onClickn of the callback.
 */
public class OrderFiveTabBar extends LinearLayout {
    private OnOrderFunctionCallBack onOrderFunctionCallBack;
    /**
     * -1 means no tab is chosen. initTab resets it, so its first selection always runs the
     * callback, even for the same index as before.
     */
    private int selected = -1;

    public OrderFiveTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * It must be set before initTab for the first selection to reach the callback.
     */
    public void setOnOrderFunctionCallBack(OnOrderFunctionCallBack onOrderFunctionCallBack) {
        this.onOrderFunctionCallBack = onOrderFunctionCallBack;
    }

    /**
     * Builds one tab per label and chooses a tab, counted from the end: fromEnd 0 is the last
     * label, list.size() - 1 the first. The chosen tab's callback runs.
     */
    public void initTab(List<String> list, int fromEnd) {
        // Old tabs are removed first, so repeated calls replace the row instead of adding to it.
        removeAllViews();
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < list.size(); i++) {
            // A final copy of i that the click listener captures.
            final int index = i;
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            TextView title = new TextView(getContext());
            title.setText(list.get(i));
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            title.setGravity(Gravity.CENTER);
            tab.addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            View line = new View(getContext());
            LayoutParams lineParams = new LayoutParams((int) (20 * density), (int) (2 * density));
            lineParams.topMargin = (int) (6 * density);
            tab.addView(line, lineParams);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (index != selected) {
                        select(index);
                    }
                }
            });
            // Width 0 with weight 1 gives every tab an equal share of the row.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        selected = -1;
        // For example, with 5 labels, fromEnd 0 gives index 4 (the last tab) and fromEnd 4 gives
        // index 0. A negative fromEnd, or one of at least the list size, chooses nothing and calls
        // no callback.
        int index = list.size() - 1 - fromEnd;
        if (index >= 0 && index < list.size()) {
            select(index);
        }
    }

    private void select(int index) {
        selected = index;
        for (int i = 0; i < getChildCount(); i++) {
            LinearLayout tab = (LinearLayout) getChildAt(i);
            // Child 0 is the title and child 1 the underline, in the order initTab adds them.
            TextView title = (TextView) tab.getChildAt(0);
            View line = tab.getChildAt(1);
            if (i == index) {
                ChangeUtils.setTextColor(title);
                ChangeUtils.setViewBackground(line);
                // Unchosen underlines are made INVISIBLE rather than GONE, so they keep their
                // space and the titles do not shift when the choice changes.
                line.setVisibility(VISIBLE);
            } else {
                title.setTextColor(getResources().getColor(R.color.s20));
                line.setVisibility(INVISIBLE);
            }
        }
        // Colours are updated even when no callback is set.
        if (onOrderFunctionCallBack == null) {
            return;
        }
        // An index above 5 matches no case, so a seventh tab is drawn and highlighted but calls
        // nothing.
        switch (index) {
            case 0:
                onOrderFunctionCallBack.onClick1();
                break;
            case 1:
                onOrderFunctionCallBack.onClick2();
                break;
            case 2:
                onOrderFunctionCallBack.onClick3();
                break;
            case 3:
                onOrderFunctionCallBack.onClick4();
                break;
            case 4:
                onOrderFunctionCallBack.onClick5();
                break;
            case 5:
                onOrderFunctionCallBack.onClick6();
                break;
        }
    }

    public interface OnOrderFunctionCallBack {
        void onClick1();

        void onClick2();

        void onClick3();

        void onClick4();

        void onClick5();

        void onClick6();
    }
}
