package com.lc.shwhisky.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Board of the lottery screen that holds the prize grid and its background; the screen fills the
 * grid itself.
 */
public class MyLotteryView extends RelativeLayout {
    public MyLotteryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
