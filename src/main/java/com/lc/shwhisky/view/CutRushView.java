/*
 * Builds a row of six TextViews in the constructor: a day label, boxed hours, minutes and seconds,
 * and two colon separators between them. The AppCountDown override onTime rewrites their text from
 * four strings. The box colour is read from the stored theme colour once, when each box is built,
 * so a later theme change does not recolour an existing view.
 */
package com.lc.shwhisky.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.lc.shwhisky.BaseApplication;
import com.lc.shwhisky.R;
import com.zcx.helper.view.AppCountDown;

/**
 * Time left of a bargain or flash sale on the goods page: "N天" (hidden at 0 days), then hours,
 * minutes and seconds in boxes of the theme colour. It follows the timer named by setTimerTag.
 */
public class CutRushView extends AppCountDown {
    private final TextView day, hour, min, sec;

    public CutRushView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        day = text(false);
        hour = text(true);
        text(false).setText(":");
        min = text(true);
        text(false).setText(":");
        sec = text(true);
        // Starts at zeros before the first tick, which also hides the day label.
        onTime("00", "00", "00", "00");
    }

    /**
     * Every text is appended to this layout in call order, so the constructor's order of calls
     * sets the order on screen from left to right; box picks a rounded theme-coloured box with
     * white text or plain dark text.
     */
    private TextView text(boolean box) {
        float density = getResources().getDisplayMetrics().density;
        TextView text = new TextView(getContext());
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        text.setGravity(Gravity.CENTER);
        if (box) {
            GradientDrawable background = new GradientDrawable();
            background.setCornerRadius(2 * density);
            // An empty stored colour string falls back to the main_color resource; a non-empty one
            // goes through Color.parseColor, which throws IllegalArgumentException on a string it
            // cannot parse.
            background.setColor(TextUtils.isEmpty(BaseApplication.BasePreferences.getMainTextColorString())
                    ? getResources().getColor(R.color.main_color) : Color.parseColor(BaseApplication.BasePreferences.getMainTextColorString()));
            text.setBackground(background);
            text.setTextColor(Color.WHITE);
            text.setPadding((int) (3 * density), 0, (int) (3 * density), 0);
        } else {
            text.setTextColor(0xFF333333);
            text.setPadding((int) (2 * density), 0, (int) (2 * density), 0);
        }
        addView(text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        return text;
    }

    @Override
    public void onTime(String day, String hour, String min, String sec) {
        // The day string is read as an integer, so "03" shows as "3天" and "00" hides the label; a
        // non-numeric day throws NumberFormatException.
        if (Integer.parseInt(day) == 0) {
            this.day.setVisibility(GONE);
        } else {
            this.day.setVisibility(VISIBLE);
            this.day.setText(Integer.parseInt(day) + "天");
        }
        this.hour.setText(hour);
        this.min.setText(min);
        this.sec.setText(sec);
    }
}
