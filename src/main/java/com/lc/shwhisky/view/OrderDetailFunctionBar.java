package com.lc.shwhisky.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The order buttons at the foot of the order detail page, on a white ground.
 */
public class OrderDetailFunctionBar extends OrderFunctionBar {
    public OrderDetailFunctionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFFFFFFFF);
        float density = getResources().getDisplayMetrics().density;
        setPadding(0, (int) (8 * density), (int) (12 * density), (int) (8 * density));
    }
}
