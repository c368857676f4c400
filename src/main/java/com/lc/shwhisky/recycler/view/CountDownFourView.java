package com.lc.shwhisky.recycler.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.zcx.helper.view.AppCountDown;

/**
 * Countdown of a time-limited sale session as hours, minutes and seconds ("02:15:09"), with the
 * days in front when there are any.
 */
public class CountDownFourView extends AppCountDown {

    private final TextView time;

    public CountDownFourView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        time = new TextView(context);
        time.setTextColor(Color.parseColor("#333333"));
        addView(time);
    }

    @Override
    public void onTime(String day, String hour, String min, String sec) {
        String days = "00".equals(day) || "0".equals(day) ? "" : Integer.parseInt(day) + "天 ";
        time.setText(days + hour + ":" + min + ":" + sec);
    }
}
