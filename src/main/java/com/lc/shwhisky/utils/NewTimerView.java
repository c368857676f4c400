/*
 * Gives the NewBaseTimer base fixed styling values: stroke, background and text colour strings, a
 * text size of 10 and a corner radius of 2.
 */
package com.lc.shwhisky.utils;

import android.content.Context;
import android.util.AttributeSet;

public class NewTimerView extends NewBaseTimer {
    public NewTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected String getStrokeColor() {
        return "#333333";
    }

    @Override
    protected String getBackgroundColor() {
        return "ffffff";
    }

    @Override
    protected String getTextColor() {
        return "ffffff";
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
