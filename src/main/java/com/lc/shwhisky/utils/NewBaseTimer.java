/*
 * Builds a horizontal row of three boxed digit labels separated by two colon labels, then fills
 * them with "00". The constructor calls the subclass's abstract style getters while it builds the
 * children. Those calls run before the subclass's own fields and constructor body are set up, so
 * the getters must return values that don't depend on subclass instance fields. color() turns each
 * returned colour string into an int, and setSecond splits a millisecond count into the three
 * labels.
 */
package com.lc.shwhisky.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;


/**
 * Countdown row "HH:MM:SS", showing 00:00:00 (no caller sets a time). Subclasses give the
 * style: the boxes are filled with the stroke colour and show the digits in the text colour,
 * the colons take the stroke colour, and the row has the background colour. Colours may be
 * given with or without '#'; size is in sp, radius in dp.
 */
public abstract class NewBaseTimer extends LinearLayout {

    private final TextView mHourTextView;
    private final TextView mMinTextView;
    private final TextView mSecondTextView;

    public NewBaseTimer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // The row background is set before any child is created, using the same '#'-tolerant
        // parsing as the boxes.
        setBackgroundColor(color(getBackgroundColor()));
        mHourTextView = createLabel();
        mMinTextView = createLabel();
        mSecondTextView = createLabel();
        // The child order hour, colon, minute, colon, second is what makes the row read as
        // HH:MM:SS.
        addView(mHourTextView);
        addView(createColon());
        addView(mMinTextView);
        addView(createColon());
        addView(mSecondTextView);
        // Zero milliseconds gives "00" in all three labels.
        setSecond(0);
    }

    private TextView createLabel() {
        TextView tv = new TextView(getContext());
        GradientDrawable box = new GradientDrawable();
        // Fill and stroke use the same colour, so the one-pixel stroke blends into the box and
        // only the rounded shape shows.
        box.setColor(color(getStrokeColor()));
        box.setStroke(1, color(getStrokeColor()));
        box.setCornerRadius(DPUtils.dip2px(getContext(), getCornerRadius()));
        tv.setBackground(box);
        tv.setTextColor(color(getTextColor()));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, getTextSize());
        tv.setGravity(Gravity.CENTER);
        // Only horizontal padding is set, so the box height follows the text size.
        int padding = DPUtils.dip2px(getContext(), 2);
        tv.setPadding(padding, 0, padding, 0);
        return tv;
    }

    private TextView createColon() {
        TextView tv = new TextView(getContext());
        tv.setText(":");
        tv.setTextColor(color(getStrokeColor()));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, getTextSize());
        int margin = DPUtils.dip2px(getContext(), 2);
        tv.setPadding(margin, 0, margin, 0);
        return tv;
    }

    private static int color(String color) {
        // Without a leading '#' one is prepended, so "ff0000" and "#ff0000" parse alike;
        // Color.parseColor throws IllegalArgumentException on text it cannot read.
        return Color.parseColor(color.startsWith("#") ? color : "#" + color);
    }

    private void setSecond(long millis) {
        // Integer division drops the milliseconds. For example, 3725000 ms gives 3725 s, shown as
        // 01:02:05 (3725/3600 = 1, 3725/60 = 62 and 62%60 = 2, 3725%60 = 5). Hours are not capped,
        // so 100 hours shows as "100".
        long seconds = millis / 1000;
        mHourTextView.setText(twoDigits(seconds / 3600));
        mMinTextView.setText(twoDigits(seconds / 60 % 60));
        mSecondTextView.setText(twoDigits(seconds % 60));
    }

    private static String twoDigits(long value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }

    protected abstract String getStrokeColor();

    protected abstract String getBackgroundColor();

    protected abstract String getTextColor();

    protected abstract int getTextSize();

    protected abstract int getCornerRadius();
}
