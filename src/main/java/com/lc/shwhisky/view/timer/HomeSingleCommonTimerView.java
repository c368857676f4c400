package com.lc.shwhisky.view.timer;

import android.content.Context;
import android.util.AttributeSet;

import com.lc.shwhisky.utils.NewBaseTimer;

/**
 * Countdown of the home page's limited-sale block: white digits in dark boxes on a clear row.
 */
public class HomeSingleCommonTimerView extends NewBaseTimer {

    public HomeSingleCommonTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected String getStrokeColor() {
        return "#333333";
    }

    @Override
    protected String getBackgroundColor() {
        return "#00000000";
    }

    @Override
    protected String getTextColor() {
        return "#ffffff";
    }

    @Override
    protected int getTextSize() {
        return 10;
    }

    @Override
    protected int getCornerRadius() {
        return 2;
    }
}
