/*
 * Concrete timer view that supplies fixed style values for the base class's abstract getters and
 * keeps the attribute-taking constructor, so it can be inflated from XML layouts.
 */
package com.lc.shwhisky.utils;

import android.content.Context;
import android.util.AttributeSet;

public class CJCommonTimerView extends CJCommonBaseTimer{
    public CJCommonTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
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

    @Override
    protected String getStrokeColor() {
        return "#333333";
    }
}
