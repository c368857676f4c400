/*
 * Makes a single-line, centred, end-ellipsized text tab with 10 dp side padding that switches
 * between a selected and a normal colour and typeface. Both colours are 0, which is transparent,
 * until set. The setters only store values; they show on the next onSelected or onDeselected call,
 * as made by CommonNavigator.onPageSelected.
 */
package com.lc.shwhisky.view.indicator;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A tab title: the text takes the selected colour and style (a Typeface style such as 1 for
 * bold) when selected, the normal ones otherwise.
 */
public class SimplePagerTitleView extends TextView implements IPagerTitleView {

    protected int mSelectedColor;
    protected int mNormalColor;
    private int mSelectedType = Typeface.BOLD;
    private int mNormalType = Typeface.NORMAL;

    public SimplePagerTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int padding = UIUtil.dip2px(context, 10);
        setPadding(padding, 0, padding, 0);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.END);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextColor(mSelectedColor);
        // The style int goes through Typeface.defaultFromStyle, so only the platform's default
        // typeface in that style is used.
        setTypeface(Typeface.defaultFromStyle(mSelectedType));
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(mNormalColor);
        setTypeface(Typeface.defaultFromStyle(mNormalType));
    }

    public void setSelectedColor(int selectedColor) {
        mSelectedColor = selectedColor;
    }

    public void setNormalColor(int normalColor) {
        mNormalColor = normalColor;
    }

    public void setSelectedType(int selectedType) {
        mSelectedType = selectedType;
    }

    public void setNormalType(int normalType) {
        mNormalType = normalType;
    }
}
