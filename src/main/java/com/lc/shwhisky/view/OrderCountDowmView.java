package com.lc.shwhisky.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import com.zcx.helper.view.AppCountDown;

/**
 * Payment time left of an unpaid order, e.g. "剩余 01:59:30" (days counted into the hours). It
 * follows the timer named by setTimerTag.
 */
public class OrderCountDowmView extends AppCountDown {
    private final TextView time;

    public OrderCountDowmView(Context context, AttributeSet attrs) {
        super(context, attrs);
        time = new TextView(context);
        time.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        time.setTextColor(0xFFFFFFFF);
        addView(time, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        onTime("00", "00", "00", "00");
    }

    @Override
    public void onTime(String day, String hour, String min, String sec) {
        long hours = Long.parseLong(day) * 24 + Long.parseLong(hour);
        time.setText("剩余 " + (hours < 10 ? "0" + hours : String.valueOf(hours)) + ":" + min + ":" + sec);
    }
}
