// Stands in for the zcx helper library's countdown view (com.zcx.helper.view.AppCountDown).
package com.zcx.helper.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.zcx.helper.service.CountDownService;

/** Shows a CountDownService timer: calls onTime with two-digit day, hour, minute and second every second. */
public abstract class AppCountDown extends LinearLayout {

    private String tag;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            removeCallbacks(this);
            if (tag == null) {
                return;
            }
            long seconds = CountDownService.remaining(tag) / 1000;
            onTime(two(seconds / 86400), two(seconds / 3600 % 24), two(seconds / 60 % 60), two(seconds % 60));
            if (seconds > 0) {
                postDelayed(this, 1000);
            }
        }
    };

    public AppCountDown(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public abstract void onTime(String day, String hour, String min, String sec);

    /** Follows the timer of that key. */
    public void setTimerTag(String tag) {
        this.tag = tag;
        tick.run();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        tick.run();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }

    private static String two(long value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }
}
