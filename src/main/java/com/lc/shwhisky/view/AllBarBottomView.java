package com.lc.shwhisky.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Bottom bar of the coupon screen; it holds the buttons its layout puts in it.
 */
public class AllBarBottomView extends LinearLayout {
    public AllBarBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
